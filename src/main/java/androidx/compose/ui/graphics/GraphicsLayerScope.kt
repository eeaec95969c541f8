package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.PlacementScopeMarker
import androidx.compose.ui.unit.Density

/**
 * Extends Density so dp and sp values can be turned into the pixel values that translationX and
 * translationY take.
 */
@PlacementScopeMarker
@JvmDefaultWithCompatibility
interface GraphicsLayerScope : Density {
    /**
     * The alpha of the layer
     */
    var alpha: Float

    /**
     * Scale on the x axis.
     */
    var scaleX: Float

    /**
     * Scale on the y axis.
     */
    var scaleY: Float

    /**
     * The x axis pixel offset to translate the content by
     */
    var translationX: Float

    /**
     * The y axis pixel offset to translate the content by
     */
    var translationY: Float

    /**
     * Amount of elevation of the shadow.
     */
    var shadowElevation: Float

    /**
     * Distance of the camera from the layer.
     */
    var cameraDistance: Float

    /**
     * The origin of the layer's transformations.
     */
    var transformOrigin: TransformOrigin

    /**
     * The degrees that the layer is rotated around the x axis.
     */
    var rotationX: Float

    /**
     * The degrees that the layer is rotated around the y axis.
     */
    var rotationY: Float

    /**
     * The degrees that the view is rotated around the pivot point.
     */
    var rotationZ: Float

    /**
     * The [Shape] of the layer.
     */
    var shape: Shape

    /**
     * When `true`, any content drawn in this layer will be clipped to it.
     */
    var clip: Boolean

    /**
     * [RenderEffect] applied to this layer
     */
    var renderEffect: RenderEffect?
        get() = h_2.l(this)
        set(value) {
            // From here on the accessors have bodies in the interface, so implementers compile
            // without overriding them. Each getter and setter passes this to h_2.
            h_2.s(this, value)
        }

    /**
     * The color of the ambient shadow when this layer has a non-zero [shadowElevation].
     */
    var ambientShadowColor: Color
        get() = h_2.j(this)
        set(value) {
            h_2.q(this, value)
        }

    /**
     * The color of the spot shadow when this layer has a non-zero [shadowElevation].
     */
    var spotShadowColor: Color
        get() = h_2.n(this)
        set(value) {
            h_2.t(this, value)
        }

    /**
     * Configure the strategy for rendering the given layer. See [CompositingStrategy]
     */
    var compositingStrategy: CompositingStrategy
        get() = h_2.k(this)
        set(value) {
            // Unlike the properties above, this one has a default body, so it is optional to
            // override.
            h_2.r(this, value)
        }

    /**
     * The size of the layer.
     */
    val size: Size
        get() = h_2.m(this)
}
