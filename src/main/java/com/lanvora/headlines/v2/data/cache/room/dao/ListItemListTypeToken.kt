package com.lanvora.headlines.v2.data.cache.room.dao

import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity

/** Carries the element type of the landing page list for Gson. */
class ListItemListTypeToken : TypeToken<List<ListItemEntity>>()
