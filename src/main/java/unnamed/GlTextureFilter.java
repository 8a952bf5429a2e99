/*
 * Compiles a shader pair into a GLES 2.0 program and draws a texture as a four-vertex triangle
 * strip. Call init() on a thread with a current GL context before onDraw: it builds the program
 * and looks up locations, sets initialized, then calls onInitialized. onDraw activates the
 * program, drains queued tasks and draws only once initialized; destroy() clears the flag and
 * deletes the program.
 */
package unnamed;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

import java.nio.FloatBuffer;
import java.util.LinkedList;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

public class GlTextureFilter {
    protected int programHandle;
    protected int positionAttribute;
    protected int textureUniform;
    protected int texCoordAttribute;
    protected int outputWidth;
    protected int outputHeight;

    /**
     * Tasks queued here run first-in first-out at the start of each onDraw, after glUseProgram.
     */
    private final LinkedList<Runnable> runOnDraw = new LinkedList<>();
    private final String vertexShaderSource;
    private final String fragmentShaderSource;
    private boolean initialized;

    /**
     * Default shaders pass the position through and sample an external OES texture, the kind a
     * SurfaceTexture camera stream fills.
     */
    public GlTextureFilter() {
        this(
                "attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        " \n" +
                        "varying vec2 textureCoordinate;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                        "}",
                "#extension GL_OES_EGL_image_external : require\n" +
                        "precision mediump float;\n" +
                        "varying highp vec2 textureCoordinate;\n" +
                        " \n" +
                        "uniform samplerExternalOES inputImageTexture;\n" +
                        " \n" +
                        "void main()\n" +
                        "{\n" +
                        "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "}"
        );
    }

    public GlTextureFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }

    public final void init() {
        onInit();
        initialized = true;
        onInitialized();
    }

    /**
     * Overrides that replace this must still set programHandle and the three locations, since
     * onDraw reads them.
     */
    public void onInit() {
        programHandle = OpenGlUtils.loadProgram(vertexShaderSource, fragmentShaderSource);
        positionAttribute = glGetAttribLocation(programHandle, "position");
        textureUniform = glGetUniformLocation(programHandle, "inputImageTexture");
        texCoordAttribute = glGetAttribLocation(programHandle, "inputTextureCoordinate");
        initialized = true;
    }

    public final void destroy() {
        initialized = false;
        glDeleteProgram(programHandle);
        onDestroy();
    }

    public void onOutputSizeChanged(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    public void onDraw(final int textureId, final FloatBuffer cubeBuffer,
                       final FloatBuffer textureBuffer) {
        glUseProgram(programHandle);
        // Queued tasks run even when not initialized, so the early return below never holds them
        // back.
        runPendingOnDrawTasks();
        if (!initialized) {
            return;
        }

        // Rewinding matters because glVertexAttribPointer reads from the buffer's current
        // position; each vertex is two tightly packed floats.
        cubeBuffer.position(0);
        glVertexAttribPointer(positionAttribute, 2, GL_FLOAT, false, 0, cubeBuffer);
        glEnableVertexAttribArray(positionAttribute);
        textureBuffer.position(0);
        glVertexAttribPointer(texCoordAttribute, 2, GL_FLOAT, false, 0, textureBuffer);
        glEnableVertexAttribArray(texCoordAttribute);
        // -1 means no texture to bind
        if (textureId != -1) {
            // Texture unit 0 is bound and the sampler uniform is pointed at it.
            glActiveTexture(GL_TEXTURE0);
            glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureId);
            glUniform1i(textureUniform, 0);
        }
        // Runs after attributes and texture are bound, just before drawing, so subclasses can set
        // extra uniforms.
        onDrawArraysAfter();
        // Four strip vertices form one quad, so both buffers need at least 8 floats.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
        glDisableVertexAttribArray(positionAttribute);
        glDisableVertexAttribArray(texCoordAttribute);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);
    }

    protected void runPendingOnDrawTasks() {
        while (!runOnDraw.isEmpty()) {
            runOnDraw.removeFirst().run();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onInitialized() {
    }

    public void onDestroy() {
    }

    protected void onDrawArraysAfter() {
    }
}
