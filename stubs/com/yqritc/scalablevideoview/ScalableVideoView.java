/*
 * Plays a raw video on a TextureView through one MediaPlayer, which is created by the first
 * setRawData, reset by later calls and released on detach. Unlike the library, this constructor
 * reads no scalableType attribute from the layout.
 */
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stands for scalablevideoview's ScalableVideoView (not served): a TextureView that plays a video through
 * MediaPlayer and scales it by its ScalableType. ProGuard names: a(float, float) = setVolume,
 * a(OnPreparedListener) = prepareAsync, a(int) = seekTo, b() = pause, c() = start, f() = stop.
 */
public class ScalableVideoView extends TextureView
    implements TextureView.SurfaceTextureListener, MediaPlayer.OnVideoSizeChangedListener {
  private MediaPlayer player;
  private Surface surface;
  private ScalableType scalableType;

  public ScalableVideoView(Context context) {
    this(context, null);
  }

  public ScalableVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setSurfaceTextureListener(this);
  }

  public void setRawData(int id) {
    AssetFileDescriptor afd = getResources().openRawResourceFd(id);
    if (player == null) {
      player = new MediaPlayer();
      player.setOnVideoSizeChangedListener(this);
      if (surface != null) {
        player.setSurface(surface);
      }
    } else {
      player.reset();
    }
    try {
      player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void setScalableType(ScalableType scalableType) {
    this.scalableType = scalableType;
    if (player != null) {
      scaleVideo(player.getVideoWidth(), player.getVideoHeight());
    }
  }

  public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
    player.setOnCompletionListener(listener);
  }

  public int getCurrentPosition() {
    return player.getCurrentPosition();
  }

  public void a(float leftVolume, float rightVolume) {
    player.setVolume(leftVolume, rightVolume);
  }

  public void a(MediaPlayer.OnPreparedListener listener) {
    player.setOnPreparedListener(listener);
    player.prepareAsync();
  }

  public void a(int position) {
    player.seekTo(position);
  }

  public void b() {
    player.pause();
  }

  public void c() {
    player.start();
  }

  public void f() {
    player.stop();
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    scaleVideo(width, height);
  }

  /** CENTER_TOP_CROP: the stretched video is scaled back to its aspect, enlarged to cover the view, about the top centre. */
  private void scaleVideo(int videoWidth, int videoHeight) {
    // Only CENTER_TOP_CROP scales here, so with no type set the video stays stretched to the view.
    // The library's default type, NONE, shows the video at its own pixel size.
    if (scalableType != ScalableType.CENTER_TOP_CROP || videoWidth == 0 || videoHeight == 0
        || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    float scale = Math.max((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);
    Matrix matrix = new Matrix();
    matrix.setScale(scale * videoWidth / getWidth(), scale * videoHeight / getHeight(), getWidth() / 2f, 0f);
    setTransform(matrix);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
    surface = new Surface(texture);
    if (player != null) {
      player.setSurface(surface);
      scaleVideo(player.getVideoWidth(), player.getVideoHeight());
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    if (player != null) {
      scaleVideo(player.getVideoWidth(), player.getVideoHeight());
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
    if (player != null) {
      player.setSurface(null);
    }
    surface.release();
    surface = null;
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture texture) {
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (player != null) {
      player.release();
      player = null;
    }
  }
}
