/*
 * A category entry that pairs a display name with an image URL.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class CategoryModel(val name: String, val imageUrl: String)
