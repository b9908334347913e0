// Stand-in for ijkplayer's Java API IMediaPlayer (library not served here): the player interface,
// its listener types and its info/error codes, which take the values of android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;

/**
 * Declares a player interface with only setVolume, six listener callback types and info/error
 * codes equal to android.media.MediaPlayer's, whereas ijkplayer's IMediaPlayer also declares
 * playback and listener-setter methods such as start, seekTo and setOnPreparedListener.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_UNKNOWN = MediaPlayer.MEDIA_INFO_UNKNOWN;
    int MEDIA_INFO_STARTED_AS_NEXT = MediaPlayer.MEDIA_INFO_STARTED_AS_NEXT;
    int MEDIA_INFO_VIDEO_RENDERING_START = MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START;
    int MEDIA_INFO_VIDEO_TRACK_LAGGING = MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING;
    int MEDIA_INFO_BUFFERING_START = MediaPlayer.MEDIA_INFO_BUFFERING_START;
    int MEDIA_INFO_BUFFERING_END = MediaPlayer.MEDIA_INFO_BUFFERING_END;
    int MEDIA_INFO_BAD_INTERLEAVING = MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING;
    int MEDIA_INFO_NOT_SEEKABLE = MediaPlayer.MEDIA_INFO_NOT_SEEKABLE;
    int MEDIA_INFO_METADATA_UPDATE = MediaPlayer.MEDIA_INFO_METADATA_UPDATE;
    int MEDIA_INFO_TIMED_TEXT_ERROR = 900;

    int MEDIA_ERROR_UNKNOWN = MediaPlayer.MEDIA_ERROR_UNKNOWN;
    int MEDIA_ERROR_SERVER_DIED = MediaPlayer.MEDIA_ERROR_SERVER_DIED;
    int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK;
    int MEDIA_ERROR_IO = MediaPlayer.MEDIA_ERROR_IO;
    int MEDIA_ERROR_MALFORMED = MediaPlayer.MEDIA_ERROR_MALFORMED;
    int MEDIA_ERROR_UNSUPPORTED = MediaPlayer.MEDIA_ERROR_UNSUPPORTED;
    int MEDIA_ERROR_TIMED_OUT = MediaPlayer.MEDIA_ERROR_TIMED_OUT;

    void setVolume(float leftVolume, float rightVolume);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
