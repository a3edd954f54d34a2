/*
 * Declares access to configuration_state: a replacing insert, a Flow that emits the row again
 * whenever the table changes, and a one-shot read. Both reads give null when the table is empty.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity
import kotlinx.coroutines.flow.Flow

@Dao
public interface ConfigurationStateDao {
  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  public suspend fun insertConfigurationState(config: ConfigurationStateEntity)

  @Query(value = "SELECT * from configuration_state")
  public fun observeConfigurationState(): Flow<ConfigurationStateEntity?>

  @Query(value = "SELECT * from configuration_state")
  public suspend fun getConfigurationState(): ConfigurationStateEntity?
}
