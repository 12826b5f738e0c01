// Stand-in for the JW Player SDK's JWPlayerFragment (hosts a JWPlayerView; not available here)
package com.longtailvideo.jwplayer;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class JWPlayerFragment extends Fragment {
    public JWPlayerView player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        player = new JWPlayerView(inflater.getContext());
        return player;
    }

    public JWPlayerView getPlayer() {
        return player;
    }
}
