package story

/**
 * The names of the app's sections, as SectionRepository last stored them from the remote config.
 * The story screen labels a story with its section only when that section is one of these (or the
 * list it came from named a section).
 */
object SectionNames {
    @Volatile
    private var names: Set<String> = emptySet()

    fun update(sectionNames: Collection<String>) {
        names = sectionNames.filter { it.isNotBlank() }.toSet()
    }

    fun isKnown(name: String?): Boolean = name != null && name in names
}
