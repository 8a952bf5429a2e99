package com.yqritc.scalablevideoview;

/** Stands for scalablevideoview's ScalableType (not served): how ScalableVideoView fits the video to the view. */
public enum ScalableType {
  /** Fills the view, keeping the video's aspect; the top centre stays in view and the rest is cropped. */
  CENTER_TOP_CROP
}
