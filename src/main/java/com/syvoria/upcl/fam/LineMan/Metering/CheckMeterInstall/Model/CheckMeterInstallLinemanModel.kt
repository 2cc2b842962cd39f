/*
 * Names a list type holding CheckMeterInstallLinemanModelItem entries, usable wherever an
 * ArrayList is expected.
 */
package com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model

class CheckMeterInstallLinemanModel : ArrayList<CheckMeterInstallLinemanModelItem>()
