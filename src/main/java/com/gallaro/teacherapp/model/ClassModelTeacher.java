/*
 * Observable class entry for data binding. stream is @Bindable, and setStream calls
 * notifyPropertyChanged(BR.stream) so that bound views refresh.
 */
package com.gallaro.teacherapp.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.gallaro.BR;

public class ClassModelTeacher extends BaseObservable {
    private String stream;
    private String id;
    private String selcted_amount;

    @Bindable
    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
        notifyPropertyChanged(BR.stream);
    }

    public String getId() {
        return id;
    }

    /**
     * Unlike setStream, this setter and setSelcted_amount notify no observers, so views bound to
     * them do not update.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setSelcted_amount(String selcted_amount) {
        this.selcted_amount = selcted_amount;
    }
}
