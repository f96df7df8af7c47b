/*
 * Opens the score-line fragment over the whole content area and passes it, as arguments, the
 * intent's CollegeId (0 when the extra is missing) and schoolname.
 */
package com.talsavel.youzy.jg01.UI.SchoolInfo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.talsavel.youzy.jg01.Fragment.SchoolInfo.UniversityFSXFragment;

/**
 * 院校分数线: shows UniversityFSXFragment for the intent's CollegeId and schoolname.
 */
public class SchoolInfoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment with its arguments, and
        // adding another one here would put a second copy on top.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putInt("CollegeId", getIntent().getIntExtra("CollegeId", 0));
            bundle.putString("schoolname", getIntent().getStringExtra("schoolname"));
            UniversityFSXFragment fragment = new UniversityFSXFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
