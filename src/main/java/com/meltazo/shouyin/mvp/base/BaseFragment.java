/*
 * Gives each MVP fragment one presenter whose life follows the fragment's view. It also keeps the
 * host activity told which fragment started last and offers a lazily created loading dialog. The
 * BaseView callbacks are empty here, so subclasses override only those they use. Helpers such as
 * getIntent, finish and getFragmentIntent go through getActivity() and only work while the
 * fragment is attached.
 */
package com.meltazo.shouyin.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.common.Constants;
import com.meltazo.shouyin.mvp.activity.ContentActivity;
import com.meltazo.shouyin.mvp.interfaces.BackHandledInterface;
import com.meltazo.shouyin.view.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of the MVP fragments. onCreateView inflates getRootViewId(), binds the views, creates the
 * presenter, attaches this fragment as its view, then runs initUI() and initData(); a second call
 * before onDestroyView returns the same root view. onDestroyView detaches the presenter.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment implements BaseView {

    public Context context;
    private View rootView;
    private P presenter;
    private LoadingDialog loadingDialog;

    public abstract P createPresenter();

    public abstract int getRootViewId();

    public abstract void initUI();

    public abstract void initData();

    /** Returns true when the fragment handled the back press itself. */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After onDestroyView clears rootView, the next call inflates the layout again, binds it
        // again, creates a new presenter and reruns initUI and initData.
        if (rootView == null) {
            rootView = inflater.inflate(getRootViewId(), container, false);
            ButterKnife.bind(this, rootView);
            // The presenter is created and attached before initUI and initData run, so any
            // presenter calls they make already find a view.
            presenter = createPresenter();
            // The cast to V is not checked at run time, so the subclass itself must implement V.
            presenter.attachView((V) this);
            initUI();
            initData();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so after switching fragments the activity holds the one that
        // started last.
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the presenter's isViewAttached() is false, so late replies can tell the
        // view is gone.
        presenter.detachView();
        rootView = null;
    }

    public P getPresenter() {
        return presenter;
    }

    public App getApp() {
        return App.getApp();
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    /** An intent for ContentActivity showing the fragment with the given key. */
    public Intent getFragmentIntent(int key) {
        return new Intent(getActivity(), ContentActivity.class).putExtra(Constants.KEY_FRAGMENT, key);
    }

    public void finish() {
        getActivity().finish();
    }

    public void showLoading() {
        // The dialog is built on the first showLoading and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The isShow check lets repeated showLoading calls display the dialog only once.
        if (!loadingDialog.isShow()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.close();
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
