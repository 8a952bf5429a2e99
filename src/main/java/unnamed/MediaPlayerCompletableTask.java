/*
 * execute() returns a cold Completable. Each subscription posts a Runnable to the main looper, and
 * after delayMs it checks for disposal and the sound preference. It then resets the shared player,
 * loads the raw resource, prepares it and starts playback, completing from the player's completion
 * listener. Opening and loading errors reach the subscriber through onError.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Plays one raw sound on the shared MediaPlayer after the given delay and completes when the sound
 * has finished. With the shooting guide sound turned off it completes after the delay, silently.
 */
public final class MediaPlayerCompletableTask implements UseCase<Completable, MediaPlayerCompletableTask.MediaPlayerParams> {
    private final Context context;
    private final UserPreferences userPreferences;
    /**
     * One player shared by every play, so starting a new sound resets whatever it was doing.
     */
    private final MediaPlayer mediaPlayer;

    public MediaPlayerCompletableTask(Context context, UserPreferences userPreferences, MediaPlayer mediaPlayer) {
        this.context = context;
        this.userPreferences = userPreferences;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public Completable execute(final MediaPlayerParams p) {
        // Nothing is scheduled until subscription, and each subscription schedules its own play.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) {
                // The Runnable runs on the main thread whatever thread subscribed. Disposing the
                // subscription does not remove it, so the check below makes a late run do nothing.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // The preference is read when the delay ends, not at subscription, so a
                        // change made during the delay takes effect.
                        if (userPreferences.getShootingGuideSound()) {
                            play(p.getRawRes(), emitter);
                        } else {
                            emitter.onComplete();
                        }
                    }
                }, p.getDelayMs());
            }
        });
    }

    private void play(int rawRes, final CompletableEmitter emitter) {
        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(rawRes);
            // Returns the player to the idle state, the only state in which setDataSource is
            // accepted.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            // The listener is set before start(), so even a very short sound cannot finish
            // unobserved.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    emitter.onComplete();
                }
            });
            // prepare() is synchronous, so it loads the sound on the main thread before start().
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            emitter.onError(e);
        }
    }

    /**
     * The raw sound resource and the delay in milliseconds before it plays (default 0).
     */
    public static final class MediaPlayerParams {
        private final int rawRes;
        private final int delayMs;

        public MediaPlayerParams(int rawRes, int delayMs) {
            this.rawRes = rawRes;
            this.delayMs = delayMs;
        }

        // Kotlin default-argument form: mask & 2 selects the default delay.
        public MediaPlayerParams(int rawRes, int delayMs, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2 with delayMs 500 gives a delay of 0, while mask 0 keeps 500.
            this(rawRes, (mask & 2) != 0 ? 0 : delayMs);
        }

        public int getRawRes() {
            return rawRes;
        }

        public int getDelayMs() {
            return delayMs;
        }
    }
}
