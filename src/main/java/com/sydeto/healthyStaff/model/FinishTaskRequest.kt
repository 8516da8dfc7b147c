/*
 * Request model for finishing a task; properties are mutable, and remark is nullable and defaults
 * to an empty string.
 */
package com.sydeto.healthyStaff.model

data class FinishTaskRequest (var service_no: String,var disease_desc:String,
                              var health_guidance:String,var remark:String?="")
