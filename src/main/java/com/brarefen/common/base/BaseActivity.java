/*
 * Base for screens. A subclass calls setDataBindingLayout from its onCreate, which sets the
 * content view through data binding, stores the binding and then calls initView and bindEvent in
 * that order. onCreate also points ToastUtils at the application context, so ToastUtils.show works
 * once any screen has been created.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.permission.ToastUtils;

/**
 * Base of the screens: binds the layout given to setDataBindingLayout, then runs initView and
 * bindEvent.
 */
public abstract class BaseActivity<VB extends ViewDataBinding, VM> extends AppCompatActivity {

    protected VB binding;

    protected BaseActivity<VB, VM> mContext;

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ToastUtils.init(getApplicationContext());
    }

    public void setDataBindingLayout(int layoutId) {
        // binding is set before initView and bindEvent run, so both may read it. Calling this
        // again replaces the content view and runs both again.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public void showLoadingDialog() {
        // The dialog is built on the first call and reused. Because it is not cancelable, the back
        // key does not close it; only hideLoadingDialog does.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
