// Stand-in for the B4A runtime: MediaPlayerWrapper, written from the app's callers.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;

/** Plays one audio file; raises eventName_complete when it reaches the end. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {

    public void Initialize2(BA ba, String eventName) {
        if (getObject() != null) getObject().release();
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(mp -> ba.raiseEvent(this, eventName + "_complete"));
        setObject(player);
    }

    /** Loads dir/fileName (an asset or a file) and prepares it. */
    public void Load(String dir, String fileName) throws IOException {
        MediaPlayer player = getObject();
        player.reset();
        if (File.getDirAssets().equals(dir)) {
            try (AssetFileDescriptor afd = BA.applicationContext.getAssets().openFd(fileName)) {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
        } else {
            player.setDataSource(new java.io.File(dir, fileName).getPath());
        }
        player.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    /** Stops playback; Load prepares the player again. */
    public void Stop() {
        getObject().stop();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    /** The position in milliseconds. */
    public int getPosition() {
        return getObject().getCurrentPosition();
    }

    public void setPosition(int milliseconds) {
        getObject().seekTo(milliseconds);
    }
}
