package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import kotlin.reflect.KProperty1

/**
 * isPurchased and isSelectable are nullable, so null is a third state and must not be treated as
 * false. The generated copy and componentN functions follow the constructor order, so reordering
 * parameters breaks positional callers and destructuring.
 */
data class CoursePackDetailsResponseProto(
  val title: String,
  val bannerImageUrl: String,
  val isPurchased: Boolean?,
  val notPurchasedCtaText: String?,
  val userModelSegment: String,
  val purchasedCtaText: String?,
  val slug: CoursePackProto.CoursePackSlug.Value,
  val tileImageUrl: String,
  val description: String,
  val sections: List<CoursePackDetailsResponseProto.CoursePackDetailsSection>,
  val isSelectable: Boolean?,
) {
  /**
   * Every slot is nullable and nothing here limits how many are set. Readers must handle a section
   * with none, one or several of them present.
   */
  data class CoursePackDetailsSection(
    val learnings: CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection?,
    val observations: CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection?,
    val modules: CoursePackDetailsResponseProto.CoursePackDetailsSection.ModulesSection?,
    val tools: CoursePackDetailsResponseProto.CoursePackDetailsSection.ToolsSection?,
    val summary: CoursePackDetailsResponseProto.CoursePackDetailsSection.SummarySection?,
  ) {
    data class LearningsSection(
      val title: String,
      val items: List<String>,
    )

    data class CoursePackModule(
      val title: String,
      val subtitle: String,
      val description: String,
      val iconUrl: String,
      val moduleId: String,
    )

    /**
     * These four marker classes have no fields and are not data classes, so their equals is
     * identity. Two sections holding separate SummarySection instances therefore compare unequal,
     * even though the enclosing data class compares its fields.
     */
    class SummarySection

    class ObservationsSection

    class ToolsSection

    class ModulesSection
  }
}

// Property references to the fields of CoursePackDetailsResponseProto.
object CoursePackDetailsResponseProtoCompanionDescriptorRefs {
  /**
   * Each getter returns an unbound property reference; call get(response) to read the field. The
   * declared value type must match the field's type and nullability, or this stops compiling.
   */
  val bannerImageUrl: KProperty1<CoursePackDetailsResponseProto, String>
    get() = CoursePackDetailsResponseProto::bannerImageUrl

  val description: KProperty1<CoursePackDetailsResponseProto, String>
    get() = CoursePackDetailsResponseProto::description

  val isPurchased: KProperty1<CoursePackDetailsResponseProto, Boolean?>
    get() = CoursePackDetailsResponseProto::isPurchased

  val isSelectable: KProperty1<CoursePackDetailsResponseProto, Boolean?>
    get() = CoursePackDetailsResponseProto::isSelectable

  val notPurchasedCtaText: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::notPurchasedCtaText

  val purchasedCtaText: KProperty1<CoursePackDetailsResponseProto, String?>
    get() = CoursePackDetailsResponseProto::purchasedCtaText

  val sections: KProperty1<CoursePackDetailsResponseProto, List<CoursePackDetailsResponseProto.CoursePackDetailsSection>>
    get() = CoursePackDetailsResponseProto::sections

  val slug: KProperty1<CoursePackDetailsResponseProto, CoursePackProto.CoursePackSlug.Value>
    get() = CoursePackDetailsResponseProto::slug

  val tileImageUrl: KProperty1<CoursePackDetailsResponseProto, String>
    get() = CoursePackDetailsResponseProto::tileImageUrl

  val title: KProperty1<CoursePackDetailsResponseProto, String>
    get() = CoursePackDetailsResponseProto::title

  val userModelSegment: KProperty1<CoursePackDetailsResponseProto, String>
    get() = CoursePackDetailsResponseProto::userModelSegment
}

/**
 * These use the same pattern for CoursePackDetailsSection. Every value type here is nullable,
 * matching the section slots.
 */
object CoursePackDetailsSectionDescriptorRefs {
  val learnings: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::learnings

  val modules: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.ModulesSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::modules

  val observations: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.ObservationsSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::observations

  val summary: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.SummarySection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::summary

  val tools: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection, CoursePackDetailsResponseProto.CoursePackDetailsSection.ToolsSection?>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection::tools
}

/**
 * These are references for CoursePackModule; all of its fields are non-null Strings.
 */
object CoursePackModuleDescriptorRefs {
  val description: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::description

  val iconUrl: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::iconUrl

  val moduleId: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::moduleId

  val subtitle: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::subtitle

  val title: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.CoursePackModule::title
}

/**
 * items is a non-null list but may be empty.
 */
object LearningsSectionDescriptorRefs {
  val items: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection, List<String>>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection::items

  val title: KProperty1<CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection, String>
    get() = CoursePackDetailsResponseProto.CoursePackDetailsSection.LearningsSection::title
}
