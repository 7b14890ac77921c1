package com.alsavik.android.ui.common;

import android.net.Uri;

/**
 * Implemented by activities to receive interactions from the fragments
 * they contain.
 */
public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
}
