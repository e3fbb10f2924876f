/*
 * Counts a roadmap entry as visible only when its visible flag is true; null counts as hidden.
 */
package com.alnetor.ewa_core.remoteconfig

object RoadmapVisibility : (RoadmapSettingsResponse) -> Boolean {
    override fun invoke(roadmapSettingsResponse: RoadmapSettingsResponse): Boolean =
        roadmapSettingsResponse.visible ?: false
}
