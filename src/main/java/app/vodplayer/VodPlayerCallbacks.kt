/*
 * Declares four callbacks: fullscreen toggling, controls visibility, and start and resume
 * notifications.
 */
package app.vodplayer

interface VodPlayerCallbacks {
    fun setFullscreen(fullscreen: Boolean)
    fun setControlsVisible(visible: Boolean)
    fun onStart()
    fun onResume()
}
