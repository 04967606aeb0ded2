// Stand-in for the pbandk runtime (no registry serves it): the annotations that generated code puts on
// its declarations. They carry no behaviour on the JVM.
package pbandk

/** Marks a declaration that the generated code exports to other platforms; no effect on the JVM. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Export(val name: String = "") {
    /** Marks a member that the export leaves out. */
    annotation class Exclude
}

/** The name a declaration takes on JavaScript; no effect on the JVM. */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class JsName(val name: String = "")

/** Opt-in marker for runtime members meant for generated code. */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class PublicForGeneratedCode

/** The wire number of the field that a constructor property holds; the descriptor carries it too. */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class FieldNumber(val number: Int)

/** Marks a declaration as generated code; no effect on the JVM. */
@Retention(AnnotationRetention.BINARY)
annotation class Generated
