package com.meltazo.shouyin.mvp.interfaces;

import com.meltazo.shouyin.mvp.base.BaseFragment;

/**
 * An activity that hosts BaseFragments; each fragment reports itself when it starts, so the
 * activity knows which one to ask about a back press.
 */
public interface BackHandledInterface {

    void setSelectedFragment(BaseFragment selectedFragment);

    void popBackSelectedFragment(BaseFragment selectedFragment);
}
