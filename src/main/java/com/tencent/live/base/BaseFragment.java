/*
 * Fixes the setup order for page fragments: onAttach stores the host activity in mActivity,
 * onCreateView inflates getLayoutId() without attaching it to the container, and onDestroyView
 * releases the ButterKnife binding, so bound fields are not used after the view is gone.
 */
package com.tencent.live.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every page fragment gets its layout inflated and its views bound before its own initData() runs.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so subclasses can use it from onCreateView onward.
     */
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before onCreateView returns, so getView() is still null inside initData and it must
        // use the bound fields instead.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null if onCreateView never completed, for instance when inflation threw.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initData();
}
