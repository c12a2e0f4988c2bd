package org.cocos2dx.cpp;

import android.app.Activity;

/**
 * Stands in for the game engine's activity, which is not part of this project.
 * */
public class AppActivity extends Activity
{
}
