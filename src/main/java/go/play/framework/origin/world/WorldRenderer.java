/*
 * Base renderer that sets up a fixed 480 by 800 camera, a sprite batch, and an optional font
 * shader. Each frame, render clears the screen, applies any viewport, and calls the subclass draw
 * with the world.
 */
package go.play.framework.origin.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Rectangle;

public abstract class WorldRenderer {
    protected ShaderProgram shader;
    protected SpriteBatch batch;
    protected Rectangle viewport = null;
    protected OrthographicCamera camera;

    public WorldRenderer() {
        viewport = null;
        camera = new OrthographicCamera(480, 800);
        // Centering at (240, 400) maps world coordinates 0 to 480 and 0 to 800 onto the screen,
        // with the origin at the bottom left.
        camera.position.set(480 / 2, 800 / 2, 0);
        camera.update();
        batch = new SpriteBatch();
        batch.setProjectionMatrix(camera.combined);
        // The shader is loaded only on the GL20 path; otherwise the batch's own default rendering
        // is used.
        if (Gdx.graphics.getGL20() != null) {
            shader = new ShaderProgram(Gdx.files.internal("font.vert"),
                    Gdx.files.internal("font.frag"));
            // A failed compile is only logged, and the batch keeps its default shader.
            if (!shader.isCompiled()) {
                Gdx.app.error("fontShader", "compilation failed:\n" + shader.getLog());
            } else {
                batch.setShader(shader);
            }
        }
    }

    protected abstract void draw(MyWorld world, float deltaTime);

    public final void render(MyWorld world, float deltaTime) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // Viewport is null unless a subclass sets it, in which case the GL viewport stays
        // unchanged.
        if (viewport != null)
            Gdx.gl.glViewport((int) viewport.x, (int) viewport.y, (int) viewport.width, (int) viewport.height);
        draw(world, deltaTime);
    }
}
