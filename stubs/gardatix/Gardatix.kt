// Stand-in for the Gardatix SDK, which no registry serves. It only keeps the URL config that the
// app hands it; the real SDK's work is not rebuilt here.
package gardatix

object Gardatix {
    interface UrlsConfig {
        fun publicUrl(): String

        fun hashesUrl(): String
    }

    @Volatile
    var urlsConfig: UrlsConfig? = null
}
