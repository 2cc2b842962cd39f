package com.syvoria.upcl.fam.Vigilance.Model

/**
 * One vigilance report as the edit screen shows it, with the reply status. Every value is kept as
 * text; the equipment rows come as a list.
 */
data class EditViewRespModel(
    val status: String,
    val complainantName: String,
    val mobileNo: String,
    val houseNo: String,
    val streetName: String,
    val districtName: String,
    val colonyArea: String,
    val complainantLandMarks: String,
    val perDetConfidential: String,
    val complaintNo: String,
    val requestNature: String,
    val requestDetails: String,
    val requestRegisteredOn: String,
    val responsibleOffice: String,
    val toBeRectifiedOn: String,
    val dateOfInspection: String,
    val timeOfInspection: String,
    val theftBookNo: String,
    val isUserDiffFromCons: String,
    val consumerNo: String,
    val theftConsName: String,
    val theftConsMobile: String,
    val theftSiteAddress: String,
    val assessZoneName: String,
    val assessCircleName: String,
    val assessDivisionName: String,
    val assessSubdivisionName: String,
    val vigilanceNo: String,
    val vigilanceReportStatus: String,
    val creationDate: String,
    val irregularity: String,
    val amountReceived: String,
    val meterDisplay: String,
    val isConnDisconnected: String,
    val materialsRecovered: String,
    val otherTheftObs: String,
    val vigilanceEquipmentDetailsList: List<VigilanceEquipmentDetailsList>,
    val statusMessage: String
)
