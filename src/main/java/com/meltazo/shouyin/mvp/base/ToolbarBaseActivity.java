package com.meltazo.shouyin.mvp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

/**
 * Base of the screens with a toolbar: sets the content view from contentViewLayoutRes(), binds the
 * views (the subclass bindings bind the toolbar through ToolbarBaseActivity_ViewBinding), then
 * calls initToolbar(), where subclasses set their title and menu.
 */
public abstract class ToolbarBaseActivity extends AppCompatActivity {

    public Toolbar toolbar;

    protected abstract int contentViewLayoutRes();

    /** The navigation button goes back; subclasses call super and add their title. */
    protected void initToolbar() {
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentViewLayoutRes());
        ButterKnife.bind(this);
        initToolbar();
    }
}
