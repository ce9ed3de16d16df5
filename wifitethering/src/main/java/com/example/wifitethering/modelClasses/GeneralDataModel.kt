package com.example.wifitethering.modelClasses

/**
 * One row of the Battery, Cpu, Device and Screen lists: a property name and its shown value.
 */
class GeneralDataModel(var key: String, var value: String)
