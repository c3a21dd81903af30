package ads

/**
 * The kind of ad a reader reports from the story list: an inline banner or the native ad slot.
 */
enum class ReportableAd {
    BANNER,
    NATIVE
}
