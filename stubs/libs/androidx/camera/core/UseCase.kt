// Stand-in for CameraX's UseCase: a camera use that is bound to the stand-in camera or not.
package androidx.camera.core

abstract class UseCase {
    internal var isBound = false
}
