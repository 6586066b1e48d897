/*
 * Hosts a three-tab strip and swaps one child fragment into a container as tabs are selected.
 * onCreate reads the arguments once. onViewCreated adds the tabs and wires selection to showPage.
 * Only on a fresh start does it then open either the second tab or page 0. showPage builds the
 * child for a position and replaces whatever the container held, using the child fragment manager.
 */
package com.gallaro.teacherapp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaro.R;

/**
 * The tutor home's Dashboard tab (built anew by NewHomeActivityTeacher on each selection, with the
 * arguments teacher_type (label), query and query_id). Page 0 is the dashboard for the teacher type
 * (non-academic or academic), page 1 the student query list, page 2 the students' messages; a
 * "query_screen" launch (notification) opens the queries with the given query_id.
 */
public class ChangedDashboard extends Fragment {
    private String teacherType, query, queryId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teacherType = getArguments().getString("teacher_type");
            query = getArguments().getString("query");
            queryId = getArguments().getString("query_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_changed_dashboard_teacher, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.changed_dashboard_tabs);
        tabLayout.addTab(tabLayout.newTab().setText("Dashboard"));
        tabLayout.addTab(tabLayout.newTab().setText("Queries"));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.messages));
        // Only selection is handled; tapping the tab that is already selected does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After a restore, the child fragment manager brings back the child that was shown, so no
        // page is added a second time.
        if (savedInstanceState != null)
            return;
        // Selecting tab 1 fires the listener, which loads the query page. Tab 0 was selected
        // automatically when it was added, before the listener existed, so its page is loaded by a
        // direct call instead.
        if ("query_screen".equals(query))
            tabLayout.getTabAt(1).select();
        else
            showPage(0);
    }

    /**
     * Position 2 builds the messages page and 1 the queries page. Any other position builds a
     * dashboard: the type is compared with the non-academic string resource, ignoring case, and a
     * null type falls through to the academic dashboard.
     */
    private void showPage(int position) {
        Fragment fragment;
        if (position == 2)
            fragment = MessageFragment.newInstance(teacherType);
        else if (position == 1)
            fragment = QueryFragment.newInstance(teacherType, queryId);
        else if (teacherType != null && teacherType.equalsIgnoreCase(getString(R.string.non_academic_tutor_text)))
            fragment = NonAcademicDashboardFragmentTeacher.getInstance(teacherType);
        else
            fragment = DashboardFragmentTeacher.newInstance(teacherType);
        // replace removes the current child first, so the container holds one page at a time.
        getChildFragmentManager().beginTransaction().replace(R.id.changed_dashboard_container, fragment).commit();
    }
}
