/*
 * Hosts the app's screens under a bottom navigation bar whose selections go to a
 * NavigationController.
 */
package com.dalvafen.eseenetproj.ph;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import main.HiltBaseActivity;
import navigation.NavigationController;

/**
 * The launcher activity: one screen at a time above a bottom navigation bar, the clock screen
 * first.
 */
public final class MainActivity extends HiltBaseActivity {
    public NavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Made once per activity instance and set as the bar's selection listener.
        navigationController = new NavigationController(this);
        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnItemSelectedListener(navigationController);
        // Selecting the clock item fires the listener, which shows the first screen; after
        // recreation this is skipped so the screen restored from saved state is kept.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.nav_clock);
        }
    }
}
