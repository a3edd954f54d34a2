/*
 * Builds the settings screen model by combining a cached settings configuration with the app
 * version, the profile id, lockscreen state and a consent flag. Remote settings are fetched
 * through the base class's cache-and-network flow. Each response is flattened into entities, with
 * every action item stored as a type tag plus its serialized protobuf bytes. The entities are then
 * saved and read back through mapFromCache, so network and cache results come out of one mapping.
 * Other methods pass through lockscreen preferences and a remote-config flag, and assemble a map
 * of device and build details for debugging.
 */
package com.lanvora.headlines.v2.features.settings.model.repository

import android.os.Build
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response.Section.ActionItem.ItemCase
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.CacheNetworkResultFlowRepository
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingActionItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingActionType
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingSectionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.settings.R
import com.lanvora.headlines.v2.features.settings.model.models.AdditionalCommentsInput
import com.lanvora.headlines.v2.features.settings.model.models.OffboardingConfig
import com.lanvora.headlines.v2.features.settings.model.models.SettingsModel
import com.lanvora.headlines.v2.features.settings.model.repository.mappers.toDomain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Extends the generic cache/network repository with Unit as the request type and SettingsModel as
 * the result. The session data source is passed to the base class and also kept here for reading
 * the profile id.
 */
class SettingsRepository(
    private val cacheSettingsConfigurationDataSource: CacheSettingsConfigurationDataSource,
    private val settingsPreferences: CacheSettingsPreferencesDataSource,
    private val remoteSettingsDataSource: RemoteSettingsDataSource,
    private val appInfoUtil: AppInfoUtil,
    private val stringResolver: StringResolver,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val cacheLockscreenConfigurationDataSource: CacheLockscreenConfigurationDataSource,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val cmpCore: CMPCore,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig
) : CacheNetworkResultFlowRepository<Unit, SettingsModel>(
    cacheSessionDataSource
) {

    /**
     * Passes three lambdas to cacheNetworkResultFlow: one reads the model from cache, one fetches
     * from the remote source with a Unit request, and one turns a remote response into a saved
     * entity before mapping it back.
     */
    fun getDomainResultFlow() = cacheNetworkResultFlow(
        { mapFromCache() },
        { fetchFromNetwork(remoteSettingsDataSource, Unit) },
        { remoteData ->
            // Stores the remote configuration, then serves the result from the cache
            val title = remoteData.title
            // Sections keep the order of the response. Each action item becomes a
            // SettingActionItemEntity that pairs a type tag with the bytes of whichever oneof
            // field is set.
            val sections = remoteData.sectionItemsList.map { section ->
                SettingSectionEntity(
                    section.id,
                    section.title,
                    section.actionItemsList.map { item ->
                        val type = when (item.itemCase) {
                            ItemCase.LINK_ITEM -> SettingActionType.LinkItem
                            ItemCase.SWITCH_ITEM -> SettingActionType.SwitchItem
                            ItemCase.DIALOG_ITEM -> SettingActionType.DialogItem
                            ItemCase.IN_APP_DESTINATION_ITEM -> SettingActionType.InAppDestinationItem
                            ItemCase.NESTED_ACTIONS_ITEM -> SettingActionType.NestedActionsItem
                            ItemCase.NESTED_SECTIONS_ITEM -> SettingActionType.NestedSectionsItem
                            else -> SettingActionType.Unknown
                        }
                        // Only the six known cases produce bytes. Any other case, such as an unset
                        // oneof, throws IllegalArgumentException here, so the Unknown type chosen
                        // above never reaches an entity, and the exception leaves this lambda
                        // before saveSettingsConfiguration runs.
                        val bytes = when (item.itemCase) {
                            ItemCase.LINK_ITEM -> item.linkItem.toByteArray()
                            ItemCase.SWITCH_ITEM -> item.switchItem.toByteArray()
                            ItemCase.DIALOG_ITEM -> item.dialogItem.toByteArray()
                            ItemCase.IN_APP_DESTINATION_ITEM -> item.inAppDestinationItem.toByteArray()
                            ItemCase.NESTED_ACTIONS_ITEM -> item.nestedActionsItem.toByteArray()
                            ItemCase.NESTED_SECTIONS_ITEM -> item.nestedSectionsItem.toByteArray()
                            else -> throw IllegalArgumentException("Unknown item type")
                        }
                        SettingActionItemEntity(type, bytes)
                    }
                )
            }
            // Offboarding and its additional-comments input are copied field by field, and
            // reasonsList is passed as it stands.
            val offboarding = remoteData.offboarding
            val additionalComments = offboarding.additionalComments
            val offboardingEntity = OffboardingEntity(
                offboarding.id,
                offboarding.title,
                offboarding.description,
                offboarding.cancelButtonText,
                offboarding.disableButtonText,
                AdditionalCommentsInputEntity(
                    additionalComments.label,
                    additionalComments.placeholder,
                    additionalComments.optionalText,
                    additionalComments.maxLength
                ),
                offboarding.reasonsList
            )
            // The first constructor argument is always 1, so every save passes the same value
            // there.
            cacheSettingsConfigurationDataSource.saveSettingsConfiguration(
                SettingsConfigurationEntity(1, title, sections, offboardingEntity)
            )
            // Reading back from the cache means the returned model also picks up lockscreen,
            // profile and consent data that the response does not carry.
            mapFromCache()
        }
    )

    /**
     * Reads both cached configurations. When settings are cached it maps them fully; otherwise it
     * returns a model with only the default header title, the version and the consent flag,
     * leaving every other field at SettingsModel's defaults.
     */
    suspend fun mapFromCache(): SettingsModel {
        val cachedLockScreenConfiguration = cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()
        val cachedSettings = cacheSettingsConfigurationDataSource.getSettingsConfiguration()
        // loadConsent is only called when isConsentRequired returns false, because of the
        // short-circuiting or; then the loaded consent counts when it is no longer required.
        val hasConsent: Boolean = cmpCore.isConsentRequired() || run { cmpCore.loadConsent(); !cmpCore.isConsentRequired() }

        // The return inside let exits the whole function, so the fallback below runs only when no
        // settings configuration is cached.
        cachedSettings?.let { cachedSettingsConfiguration ->
            val version = appInfoUtil.getVersionName()
            val userId = cacheSessionDataSource.getProfileId()
            // Holds the lockscreen's hard-disable description text, not a Boolean. It falls back
            // to an empty string when no lockscreen configuration is cached.
            val isHardDisabled = cachedLockScreenConfiguration?.hardDisableDescription ?: ""

            val offboarding = cachedSettingsConfiguration.offboarding
            val additionalComments = offboarding.additionalComments
            // The arguments are positional, so their order must match SettingsModel's constructor:
            // title, sections, user id, version, hard-disable text, offboarding and consent.
            return SettingsModel(
                cachedSettingsConfiguration.title,
                cachedSettingsConfiguration.sections.map { it.toDomain() },
                userId,
                version,
                isHardDisabled,
                OffboardingConfig(
                    offboarding.id,
                    offboarding.title,
                    offboarding.description,
                    offboarding.cancelButtonText,
                    offboarding.disableButtonText,
                    AdditionalCommentsInput(
                        additionalComments.label,
                        additionalComments.placeholder,
                        additionalComments.optionalText,
                        additionalComments.maxLength
                    ),
                    offboarding.reasons
                ),
                hasConsent
            )
        }
        // Takes the title from the settings_header string resource, because no cached
        // configuration supplies one.
        val defaultTitle = stringResolver.getString(R.string.settings_header)
        val version = appInfoUtil.getVersionName()
        return SettingsModel(title = defaultTitle, version = version, hasConsent = hasConsent)
    }

    fun isLockscreenEnabled() = settingsPreferences.isLockscreenEnabled()

    fun isLockscreenEnabledFlow() = settingsPreferences.isLockscreenEnabledFlow()

    fun getShouldShowHeadlinesToggleItemFlow() =
        settingsPreferences.shouldShowHeadlinesToggleItemFlow()

    /**
     * A missing lockscreen configuration counts as not hard-disabled.
     */
    suspend fun isLockscreenHardDisabled(): Boolean {
        return cacheLockscreenConfigurationDataSource.getLockscreenConfiguration()?.hardDisabled ?: false
    }

    /**
     * Collects labelled values into an insertion-ordered map (mutableMapOf gives a LinkedHashMap),
     * so entries come out in the order they are written below. Product, Flavor and Environment are
     * fixed strings and are not read from the build.
     */
    fun getDebugInfo(): Map<String, String> {
        val debugInfoMap = mutableMapOf<String, String>()
        debugInfoMap["Product"] = "Headlines"
        debugInfoMap["Flavor"] = "flamingo"
        debugInfoMap["Release version"] = appInfoUtil.getVersionName()
        debugInfoMap["Device Info"] = Build.MODEL
        // Stores the toString of whatever getScreenSize returns.
        debugInfoMap["Device Resolution"] = deviceInfoUtil.getScreenSize().toString()
        // SDK_INT is the numeric API level, not the release name.
        debugInfoMap["Android version"] = Build.VERSION.SDK_INT.toString()
        debugInfoMap["Display over other apps"] = permissionUtil.canDrawOverlays().toString()
        debugInfoMap["Device id"] = deviceInfoUtil.getDeviceId()

        val date = Date()
        // Formats the current time with the device's default locale and time zone. The pattern
        // gives hour and minute, then day, month and two-digit year, then the zone abbreviation.
        val formatter = SimpleDateFormat("HH:mm dd/MM/yy z", Locale.getDefault())
        val dateString = formatter.format(date)
        debugInfoMap["Date and Time"] = dateString
        debugInfoMap["Environment"] = "prod"

        return debugInfoMap
    }

    /**
     * Exposes the personalise-topics flag from remote config under a more general name.
     */
    fun isRemoteConfigFlagEnabled() = headlinesRemoteConfig.isEnablePersonaliseTopics()
}
