/*
 * Groups the state enums that guide LiveData carry: face detection progress, the detection-result
 * image, the face-fit message and the analyzing stage. GuideCompleteStep resets the last three to
 * INIT. The outer class has only a private constructor and one INSTANCE.
 */
package unnamed;

public final class GuideViewState {
  private GuideViewState() {

  }

  public static final GuideViewState INSTANCE = new GuideViewState();

  /**
   * Stages of face detection and of the O2 module lifecycle, listed from NONE through
   * FINISH_ALL_PROCESS.
   */
  public enum FaceDetectionState {
    NONE,
    FACE_DETECTING,
    FACE_DETECTING_WAIT,
    FACE_DETECTED,
    O2_MODULE_START_AVAILABLE,
    O2_MODULE_FINISH_AVAILABLE,
    RECEIVED_FINISH_CALLBACK_FROM_O2_MODULE,
    FINISH_ALL_PROCESS;

    FaceDetectionState() {

    }
  }

  public enum DetectionResultState {
    INIT,
    FACE_DETECT_FAILED,
    FACE_DETECT_SUCCESS,
    FACE_ROTATION_READY,
    FACE_ROTATION_START,
    HIDE;

    DetectionResultState() {

    }
  }

  public enum FaceFitGuideState {
    INIT,
    GUIDE_FACE_FIT,
    SUCCESS_FACE_FIT,
    GUIDE_FACE_ROTATE,
    START,
    HIDE;

    FaceFitGuideState() {

    }
  }

  public enum AnalyzingState {
    INIT,
    MY_FACE_ANALYZING,
    COMPLETE_ANALYZING,
    HIDE;

    AnalyzingState() {

    }
  }
}
