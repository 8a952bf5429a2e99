/*
 * Adds local contrast to each pixel. The shader compares the pixel's inverted, W-weighted gray
 * with 16 neighbors at 2, 3 and 6 texel offsets. It turns the difference into a value clamped to
 * [0.5, 0.54] and overlay-blends that onto the pixel. The texel step comes from the output size
 * and the blend strength from mixturePercent. Both reach the program as uniforms through
 * QueuedGlFilter's task queue.
 */
package unnamed;

import android.opengl.GLES20;

public class HighPassOverlayFilter extends QueuedGlFilter {

    private int mixturePercentLocation;
    private int singleStepOffsetLocation;
    /**
     * Last requested blend strength; onInitialized uploads it again so a newly initialized program
     * gets it.
     */
    private float mixturePercent;

    public HighPassOverlayFilter(float mp) {
        // highpass is 16×center − the sum of the neighbors, so sampleColor = 15c − Σn + 0.75; a
        // flat area of gray g gives 0.75 − g, which is 0.5 for g ≥ 0.25. Overlay with 0.5 returns
        // the base unchanged (2b·0.5 = b, and 1 − 2(1−b)·0.5 = b), so only pixels darker than
        // their neighbors move toward 0.54. The result is mixed in by base.a × mixturePercent.
        super("attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}",
                " #define OVERLAY(base, overlay) base < 0.5 ? (2.0 * base * overlay) : (1.0 - 2.0 * (1.0 - base) * (1.0 - overlay))\n" +
                " precision highp float;\n" +
                " varying highp vec2 textureCoordinate;\n" +
                " \n" +
                " uniform sampler2D inputImageTexture;\n" +
                " uniform lowp float mixturePercent;\n" +
                " \n" +
                " uniform vec2 singleStepOffset;\n" +
                " uniform float smoothParam;\n" +
                " \n" +
                " void main() {\n" +
                "   vec4 base = texture2D(inputImageTexture, textureCoordinate);\n" +
                "   const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
                " \n" +
                "   vec2 blurCoordinates[16];\n" +
                "   blurCoordinates[0] = textureCoordinate.xy + singleStepOffset * vec2(-6.0, 6.0);\n" +
                "   blurCoordinates[1] = textureCoordinate.xy + singleStepOffset * vec2(6.0, 6.0);\n" +
                "   blurCoordinates[2] = textureCoordinate.xy + singleStepOffset * vec2(6.0, -6.0);\n" +
                "   blurCoordinates[3] = textureCoordinate.xy + singleStepOffset * vec2(-6.0, -6.0);\n" +
                "   blurCoordinates[4] = textureCoordinate.xy + singleStepOffset * vec2(0.0, 6.0);\n" +
                "   blurCoordinates[5] = textureCoordinate.xy + singleStepOffset * vec2(6.0, 0.0);\n" +
                "   blurCoordinates[6] = textureCoordinate.xy + singleStepOffset * vec2(0.0, -6.0);\n" +
                "   blurCoordinates[7] = textureCoordinate.xy + singleStepOffset * vec2(-6.0, 0.0);\n" +
                "   blurCoordinates[8] = textureCoordinate.xy + singleStepOffset * vec2(-3.0, 3.0);\n" +
                "   blurCoordinates[9] = textureCoordinate.xy + singleStepOffset * vec2(3.0, 3.0);\n" +
                "   blurCoordinates[10] = textureCoordinate.xy + singleStepOffset * vec2(3.0, -3.0);\n" +
                "   blurCoordinates[11] = textureCoordinate.xy + singleStepOffset * vec2(-3.0, -3.0);\n" +
                "   blurCoordinates[12] = textureCoordinate.xy + singleStepOffset * vec2(0.0, 2.0);\n" +
                "   blurCoordinates[13] = textureCoordinate.xy + singleStepOffset * vec2(2.0, 0.0);\n" +
                "   blurCoordinates[14] = textureCoordinate.xy + singleStepOffset * vec2(0.0, -2.0);\n" +
                "   blurCoordinates[15] = textureCoordinate.xy + singleStepOffset * vec2(-2.0, 0.0);\n" +
                " \n" +
                "   float grayScaleColor = dot(1.0 - base.rgb, W);\n" +
                "   float sampleColor = grayScaleColor;\n" +
                "   float highpass = grayScaleColor * 16.0;\n" +
                "   vec3 curColor;\n" +
                "   for (int i = 0; i < 16; i++) {\n" +
                "     curColor = texture2D(inputImageTexture, blurCoordinates[i]).rgb;\n" +
                "     grayScaleColor = dot(1.0 - curColor.rgb, W);\n" +
                "     highpass += grayScaleColor * (-1.0);\n" +
                "   }\n" +
                "   sampleColor = highpass - sampleColor + 0.75;\n" +
                "   sampleColor = clamp(sampleColor, 0.5, 0.54);\n" +
                "   vec4 overlay = vec4(vec3(sampleColor), base.a);\n" +
                "   gl_FragColor = vec4(mix(base.rgb, vec3(OVERLAY(base.r, overlay.r), OVERLAY(base.g, overlay.g), OVERLAY(base.b, overlay.b)), overlay.a * mixturePercent), base.a);\n" +
                "}\n");

        mixturePercent = mp;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Locations are read from programHandle after super.onInit() has run.
        singleStepOffsetLocation = GLES20.glGetUniformLocation(programHandle, "singleStepOffset");
        mixturePercentLocation = GLES20.glGetUniformLocation(programHandle, "mixturePercent");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        // Queues the stored value as a uniform once the program is initialized.
        setMixturePercent(mixturePercent);
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height) {
        super.onOutputSizeChanged(width, height);
        // Each resize sets the step to one texel. CameraRenderer passes (outputHeight,
        // outputWidth), so a width of 960 gives 1/960 and the ±6 offsets reach six texels.
        setTexelSize(width, height);
    }

    public void setTexelSize(final float w, final float h) {
        // The queued task captures the new array and uploads it when the filter's tasks next run.
        setFloatVec2(singleStepOffsetLocation, new float[]{1.0f / w, 1.0f / h});
    }

    public void setMixturePercent(final float newValue) {
        mixturePercent = newValue;
        // The uniform call runs with the filter's other queued tasks rather than on the caller's
        // thread.
        addTask(new Runnable() {
            @Override
            public void run() {
                GLES20.glUniform1f(mixturePercentLocation, newValue);
            }
        });
    }
}
