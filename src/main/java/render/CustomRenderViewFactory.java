package render;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class CustomRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
