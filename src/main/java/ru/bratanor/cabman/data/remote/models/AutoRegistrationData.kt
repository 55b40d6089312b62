/*
 * Auto-registration lookup data parsed by Moshi: brands mapped to model lists, country and region
 * maps, colors, and optional extras.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails when any of the first four fields, which have no defaults, is
 * missing.
 */
@JsonClass(generateAdapter = true)
data class AutoRegistrationData(
    val car_brands_models: Map<String,List<String>>,
    val countries: Map<String,String>,
    val regions: Map<String,String>,
    val colors: List<String>,
    val user: AutoRegistrationUser? = null,
    val auto_registration_form_media: Map<String, AutoRegMedia>? = null,
    val can_add_without_car: Boolean? = null,
    val final_message: String? = null,
    val application_data: AutoRegistrationApplicationData? = null
)
