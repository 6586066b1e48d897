/*
 * Lists the answer choices of the current quiz through data binding. Each row is a ChoiceBinding
 * whose layout receives the Choice at that position and the shared QuizViewModel. What a row shows
 * and does therefore depends on the layout's expressions and the view model.
 */
package com.gallaro.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gallaro.R;
import com.gallaro.databinding.ChoiceBinding;
import com.gallaro.model.Choice;
import com.gallaro.viewmodel.QuizViewModel;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.MyViewHolder> {

    private List<Choice> choiceList;
    private LayoutInflater layoutInflater;
    private QuizViewModel quizViewModel;
    private ChoiceAdapterListener listener;


public ChoiceAdapter(QuizViewModel quizViewModel,ChoiceAdapterListener listener) {
        // The choice list is read once, here, from the quiz the view model holds when the adapter
        // is built.
        this.choiceList = quizViewModel.getQuiz().getChoices();
        this.quizViewModel = quizViewModel;
    this.listener = listener;

        Log.e("datahere","dataherre");
        }

public class MyViewHolder extends RecyclerView.ViewHolder {
    private final ChoiceBinding binding;

    public MyViewHolder(ChoiceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.executePendingBindings();
    }
}

    @Override
    public ChoiceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One inflater is created from the first parent and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        ChoiceBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.choice, parent, false);

        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(ChoiceAdapter.MyViewHolder holder, int position) {
        // Both variables are set on every bind, so a recycled row gets the new choice along with
        // the same view model.
        holder.binding.setChoice(choiceList.get(position));
        holder.binding.setQuizViewModel(quizViewModel);
    }

    @Override
    public int getItemCount() {
        return choiceList.size();
    }

    public interface ChoiceAdapterListener {
        void onPostClicked(Choice post);
    }

}
