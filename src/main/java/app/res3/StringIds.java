/*
 * Defines int compile-time constants for the player's string resources. The values are not in
 * declaration order: the locked and unlocked ids come last but fall between the others.
 */
package app.res3;

public final class StringIds
{
    public static final int dkplayer_continue_play = 2131755082;
    public static final int dkplayer_error_message = 2131755083;
    public static final int dkplayer_lock_tip = 2131755084;
    public static final int dkplayer_replay = 2131755086;
    public static final int dkplayer_retry = 2131755087;
    public static final int dkplayer_wifi_tip = 2131755089;
    public static final int dkplayer_locked = 2131755085;
    public static final int dkplayer_unlocked = 2131755088;
}
