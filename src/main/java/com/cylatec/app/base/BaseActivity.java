package com.cylatec.app.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from setLayout() and binds the @BindView fields
 * before the subclass's onCreate goes on.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);
    }

    /**
     * The screen's layout resource.
     */
    @LayoutRes
    public abstract int setLayout();
}
