/*
 * Base for fragments. onCreateView inflates the layout id from onSetLayoutId through data binding
 * and keeps the binding, then onViewCreated calls initView and bindEvent, so both can use binding.
 * mContext is the context passed to onAttach. The loading-dialog calls are forwarded to the host
 * activity.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the fragments: binds the layout of onSetLayoutId, then runs initView and bindEvent once
 * the view exists.
 */
public abstract class BaseFragment<VB extends ViewDataBinding, P> extends Fragment {

    protected VB binding;

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    /**
     * The host activity must be a BaseActivity, or this cast throws ClassCastException. Both
     * dialog methods rely on it, so they must be called while the fragment is attached.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void showLoadingDialog() {
        getBaseActivity().showLoadingDialog();
    }

    public void hideLoadingDialog() {
        getBaseActivity().hideLoadingDialog();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
