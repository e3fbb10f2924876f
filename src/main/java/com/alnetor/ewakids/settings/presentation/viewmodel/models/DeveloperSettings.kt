/*
 * Field-less ListItem; as a plain class, each instance equals only itself.
 */
package com.alnetor.ewakids.settings.presentation.viewmodel.models

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

class DeveloperSettings : ListItem
