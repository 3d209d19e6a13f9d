package player;

import com.ixlevex.ttplayer.R;

public final class PlayerLayoutResources {
    public static final int activity_player = R.layout.activity_player;
}
