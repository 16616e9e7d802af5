package com.velralin.Cars_GTA_5_Vehicle_List;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About screen: the app's name and what it does.
 */
public class AferisAc extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
