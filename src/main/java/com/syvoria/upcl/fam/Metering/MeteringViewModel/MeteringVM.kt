/*
 * Runs each network request for the metering, billing, collection, NSC, disconnection, CGRF and
 * vigilance screens on its own coroutine and returns a new MutableLiveData. The caller observes
 * that live data for the one Response it may receive. Every request method builds a new
 * CoroutineScope on Dispatchers.IO with the shared exceptionHandler, reaches mainRepo directly or
 * through a helper, and then sets or posts the result, mostly after switching to Dispatchers.Main.
 * Failures reach the UI through errorMessage by way of onError, either from a non-2xx response or
 * from an exception caught by the handler. The field job is overwritten by each launch, and
 * onCleared cancels only that latest one.
 */
package com.syvoria.upcl.fam.Metering.MeteringViewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.example.AmrResponseModel
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.BillingLoadDetailGetModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadApprovedSubmitReponse
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadBillingListModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnConsumerDetailsModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceApprovalModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LoadEnhanceDemandModel
import com.syvoria.upcl.fam.Billing.BillingFragments.Model.ConsLocationUpdateModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovalDataModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApproveCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.ApprovedCcbrModel
import com.syvoria.upcl.fam.Billing.BillingModel.BiilingResponse
import com.syvoria.upcl.fam.Billing.BillingModel.BillRevisionDetailModel
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalCountModel
import com.syvoria.upcl.fam.Billing.BillingModel.BillingApprovalModel
import com.syvoria.upcl.fam.Billing.BillingModel.RejectCCBRSubmitModel
import com.syvoria.upcl.fam.Billing.BillingModel.TotalCountModel
import com.syvoria.upcl.fam.CGRF.Model.CGRFCountModel
import com.syvoria.upcl.fam.CGRF.Model.CGRFRegisteredModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfComplaintTypeModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfOfficeDetailModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfStatusModel
import com.syvoria.upcl.fam.CGRF.Model.CgrfSubmitResponseModel
import com.syvoria.upcl.fam.CGRF.Model.ComplainDetailsCgrfModel
import com.syvoria.upcl.fam.CGRF.Model.docNameCgrfModel
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardModel
import com.syvoria.upcl.fam.CSC.Dashboard.CscDashboardResponseModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.DivisionPowerOutageModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.FeederOutageModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.InititaedListModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFeederModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageFinalSubmitModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageInfoModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubdivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubmitModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.PowerOutageSubstationModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubDivisionModel
import com.syvoria.upcl.fam.CSC.Fragments.PowerOutage.Model.SubstationPowerOutageModel
import com.syvoria.upcl.fam.CSC.Model.ComplaintNo.SearchByComNoModel
import com.syvoria.upcl.fam.CSC.Model.SearchByAcNoModel
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateRequestBody
import com.syvoria.upcl.fam.CSC.Model.StatusUpdateResponse
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.LineManListModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.cscPendingDetailsListModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.Model.cscPendingNPSCountModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.ApprovalModel.JeApprovalPendingListModel
import com.syvoria.upcl.fam.CSC.PendingTaskCSC_complain.PendingTaskCSC_complain.JeCscLinemanAssignSubmitModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.BillingModel.BillingSummaryResponseModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailListModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscDetailModel.CscDetailModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CSCCollection.CscSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionDashboardModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CollectionFetchModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.CounterDashboardModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.CounterDashboardModel.CounterReportModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.MeteringSummaryModel
import com.syvoria.upcl.fam.Collection.Dashboard.Model.MeteringModel.MeteringSummaryResponseModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BankDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentConsumerDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.BillPaymentSubmitModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.CounterLoginModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.PaymentModeModel
import com.syvoria.upcl.fam.Collection.Fragment.CounterLogin.Model.ValidateChequeResponseModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.ACDModel.ACDDetailsModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.AllRequestCollectionModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.BookNoModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.CSCMiscModel.CSCMiscDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscConsumerDetailModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.MiscResponseModel
import com.syvoria.upcl.fam.Collection.Fragment.MiscCollection.Model.RequestNatureModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptConsumerModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.MiscReceiptSubmitModel
import com.syvoria.upcl.fam.Collection.Fragment.Receipt.Model.ReceiptConsumerDataModel
import com.syvoria.upcl.fam.Collection.Model.ApproveRejectResponse
import com.syvoria.upcl.fam.Collection.Model.GetReceiptDetailsModel
import com.syvoria.upcl.fam.Collection.Model.GetTotalApprovalListModel
import com.syvoria.upcl.fam.Collection.Model.MisReceiptDataModel
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.PartialPaymentSubmissionResponse
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.partialPaymentResponse
import com.syvoria.upcl.fam.Collection.Model.partialPaymentResponseModel.partialPaymentSaveRequestModel
import com.syvoria.upcl.fam.ConsumerLedger.Model.ConsumerLedgerResponseModel
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODConusmerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.DisconnectionTOD.Model.TODMCSubmitReqModel
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationDataSaveResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.EstimationItemHeadResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.ItemResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.PDEstimationUserListResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.Model.pd_EstimationUserDetailsResponse
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstForwardReqModel
import com.syvoria.upcl.fam.DND.Fragments.PDisconnection.PDEstimation.PDEstimationApproval.Model.PDEstimationAppModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEInactiveResponse
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JEsubmissionRequestModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.JeAssignResponeModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PendingDisconnectionRequestModel.JeAssignTolinemanRequestModel
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.PermanentDiscoonectionUserList
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_PendingDisconnectionSubmissionResponse
import com.syvoria.upcl.fam.DND.Fragments.PendingDisconnection.Model.je_pendingDisconnectionResponseModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.JE_ReconnectionRejectModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionAllocatedListResponse
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionFinalApprovalRequestModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSearchResponse
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionByJeModel
import com.syvoria.upcl.fam.DND.Fragments.Reconnection.Model.ReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodConsumerDetailModel
import com.syvoria.upcl.fam.DND.Fragments.ReconnectionTod.Model.ReconnectionTodSubmitModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionShowDataModel
import com.syvoria.upcl.fam.DND.Model.DisconnectionSubmitReqModel
import com.syvoria.upcl.fam.DND.Model.GetPDListSDOModel
import com.syvoria.upcl.fam.DND.Model.JE_MODEL.GetPDListJEModel
import com.syvoria.upcl.fam.DND.Model.JE_Save_Data_Model
import com.syvoria.upcl.fam.DND.Model.ReconnectionResponseModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionShowDataModel
import com.syvoria.upcl.fam.DND.Model.ReconnectionSubmitReqModel
import com.syvoria.upcl.fam.DND.Model.SDOtoJERequestModel
import com.syvoria.upcl.fam.DND.Model.SubmitResponse
import com.syvoria.upcl.fam.HomePageActivity
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanSubmitReqModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.ChangePasswordModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.PasswordResponseModel
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.LinemanMtrFinalizationSubmissionResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.Request.LinamamMtrFinalizationSubmissionRequest
import com.syvoria.upcl.fam.LineMan.LineManActivity
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckInstallLinemanSubmitModel
import com.syvoria.upcl.fam.LineMan.Metering.CheckMeterInstall.Model.CheckMeterInstallLinemanModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.JeApprovalRequestModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.Model.LinemanNonTodResponseModel
import com.syvoria.upcl.fam.LineMan.Metering.NonTod.LinemanConsumerModel
import com.syvoria.upcl.fam.LineMan.Metering.Solar.Model.SolarLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.SolarTod.Model.SolarTodLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.Metering.TOD.Model.LinemanTodPendingListModel
import com.syvoria.upcl.fam.LineMan.Model.loginModel.JEApprovedResponseModel
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanComplaintResponseModel
import com.syvoria.upcl.fam.LineMan.Model.loginModel.LinemanLoginModel
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.LinemanSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.ListOfPendingDisconnection_Lineman
import com.syvoria.upcl.fam.LineMan.PendingDisconnection.Model.linemanDisconnectionResponseModel
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.FrwdedReconnectionList
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconnectionSubmissionRequestModel
import com.syvoria.upcl.fam.LineMan.Reconnection.Model.LinemanReconntionSubmissionResponse
import com.syvoria.upcl.fam.LineMan.SSO.SsoLoginModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.IdfRequestModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.MeterBurntListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.MeterBurnt.Model.MeterIdfListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.AvailableStockMeterModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.IdfModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.Lineman_Mc_RequestModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Model.MeterOkSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model.NonTodActionModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.CheckMeterJePendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.CheckMeterInstall.Pending.Model.JeApprovalInstallModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Finalization.model.JeApprovalSubmitReqModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.AccuModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.CscInstallationListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallCscResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscDetailModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Installation.Model.InstallationCscSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallDetailModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallLinemanAssignModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.CheckMeterInstallListModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.FinalizationPendingModel
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationFinalApprovalResponse
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationJEApprovalRejectResponse
import com.syvoria.upcl.fam.Metering.Fragments.MeterCheck.Model.MtrCheckFinalizationRejectionResponse
import com.syvoria.upcl.fam.Metering.Fragments.Model.MaterialModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Model.SolarMeterLinemanAssignModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarMeterChange.Pending.Model.SolarJEPendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodDetailsModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodLinemanAssignModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Model.SolarTodSubmitResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.SolarTodMeterChange.Pending.Model.SolarTodJEPendingListModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.AssignModel.TodLinemanAssignSubmitRequestModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterChangeSubmitModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodMeterStockDataModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodOldMeterDataModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Model.TodSubmitResponseModel
import com.syvoria.upcl.fam.Metering.Fragments.TODMeterChange.Pending.Model.TodActionModel
import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MtrChangeApprovalListModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ActualMeterDetails
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.CheckMeterSubmitReqModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDCalResModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.ECandEDcalculateReq
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizeMtrSearchModel
import com.syvoria.upcl.fam.Metering.Model.MeterCheckModel.FinalizesubmitRequestModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeReqModel
import com.syvoria.upcl.fam.Metering.Model.MtrChangeModel.MtrChangeResponseModel
import com.syvoria.upcl.fam.Metering.Model.MtrStockDataModel.MtrStockDataModel
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEReqModel
import com.syvoria.upcl.fam.Metering.Model.NormalStockEntryModel.NMEResponseModel
import com.syvoria.upcl.fam.Metering.Model.SolarMeterChangeReqModel
import com.syvoria.upcl.fam.Metering.Model.SolarSearchModel
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.ApproveRejectTodMtrApproveResponse
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.MeterApproveRejectModel.TodMeterApproveRejectRequestModel
import com.syvoria.upcl.fam.Metering.Model.TodMeterChangeApprovalModel.TodMeterChangeApprovalModel
import com.syvoria.upcl.fam.MobileNoUpdate.MobileUpdateModel
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Request.estimationApprovalSubmissionRequest
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalPreviewResponse
import com.syvoria.upcl.fam.NSC.Fragments.EstimationApproval.Model.Response.estimationApprovalSubmissionResponse
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.DemandCalculatorResponse
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.GroupInspectionModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.IdentifyOfNetworkModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.InspectionDetailModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.Model.VerifyDuesModel.DuesSubmitModel
import com.syvoria.upcl.fam.NSC.Fragments.Inspection.OuterModel.SubstationProjectModel
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.InspectionHistoryResponse
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.LoadApprovalUserDetailsResponse
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.Request.loadApprovalSubmissionRequest
import com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.loadApprovalSubmissionResponse
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ConsumerModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DocsResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.EmpIdValidationModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.OfficerNameModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.PoleModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.ServiceConnectionModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.SubstationOfficeDetailsModel
import com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.dtrCapacityModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.MeterSearchResponseModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.Request.MeterSearchRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.getMeterTypeResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingCountResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscPendingListResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.nscUserDetailsResponse
import com.syvoria.upcl.fam.NSC.Fragments.MeterAllocation.Model.saveNscMtrAllocationResponse
import com.syvoria.upcl.fam.NSC.Fragments.NSCDocsUpload.Model.NscDocsUploadModel
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApporvalSubmitModel
import com.syvoria.upcl.fam.NSC.Fragments.PackageApproval.Model.PackageApprovalModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.DtrModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.FeederModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetAllDivisionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.GetRelevantDivsionModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.ServiceReleaseApplicantDataModel
import com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.SubstationModel
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.UserDetailsOfStatusResponse
import com.syvoria.upcl.fam.NSC.Fragments.StatusView.Model.statusSearchByNameResponse
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration.LtFeesModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.LtRegistration.LtSubmitFastReqBodyModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.ForwardNscFastModel
import com.syvoria.upcl.fam.NSC.Fragments.SuperFastNsc.SuperFastNsc.Model.PartialModel
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.Request.workCompletionSubmitRequestModel
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionDetailsResponse
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionSubmissionResponse
import com.syvoria.upcl.fam.NSC.Fragments.WorkCompletion.Model.workCompletionValidateMMPckgResponse
import com.syvoria.upcl.fam.NSC.Model.DetailRegListModel
import com.syvoria.upcl.fam.NSC.Model.EstimationUserDetailModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.BlockLtRegistration.BlockModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.DivisionOfficeModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSubmitResponseModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtSumitReqBodyModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.LtUploadDocsResponseModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.CategoryModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.PurposeModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.SupplyType.SubCategoryModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.LtRegistration.UploadLtDocsReqModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.MeterStockRequestBody
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.NSCMeterStockDetailModel
import com.syvoria.upcl.fam.NSC.Model.ServiceRelease.ServiceRRequestModel
import com.syvoria.upcl.fam.SearchDetails.SearchMultipleConsumerModel
import com.syvoria.upcl.fam.StockEntry.Model.TodRespModel
import com.syvoria.upcl.fam.StockEntry.Model.TodStockMeterModel
import com.syvoria.upcl.fam.Vigilance.Model.CategoryRespModel
import com.syvoria.upcl.fam.Vigilance.Model.CircleRespModel
import com.syvoria.upcl.fam.Vigilance.Model.DivisionRespModel
import com.syvoria.upcl.fam.Vigilance.Model.EditViewRespModel
import com.syvoria.upcl.fam.Vigilance.Model.EquipmentDataRespModel
import com.syvoria.upcl.fam.Vigilance.Model.ForwardRespVigModel
import com.syvoria.upcl.fam.Vigilance.Model.RecordListRespModel
import com.syvoria.upcl.fam.Vigilance.Model.SaveVerificationModel
import com.syvoria.upcl.fam.Vigilance.Model.SubCategoryRespModel
import com.syvoria.upcl.fam.Vigilance.Model.SubDivRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VerificationGetDataRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VerifyRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceConsRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceCountRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceDetailsRespModel
import com.syvoria.upcl.fam.Vigilance.Model.VigilanceSubmitRespModel
import com.syvoria.upcl.fam.Vigilance.Model.ZoneRespModel
import com.syvoria.upcl.fam.Wss.Model.BillHistoryModel
import com.syvoria.upcl.fam.Wss.Model.BillPaymentHistoryModel
import com.syvoria.upcl.fam.Wss.Model.DmsDocumentResponse
import com.syvoria.upcl.fam.login.LoginModel
import com.syvoria.upcl.fam.login.LoginReqModel
import com.syvoria.upcl.fam.login.Model.LogoutModel
import com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModel
import com.syvoria.upcl.fam.notification.Adapter.NotificationDetailsModel
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHead.ItemHeadResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ItemHeadList.nscSuperFastItemHeadList
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackItemHeadResponse.ReceivedBackMaterialitemHeadResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialItemNameResponse.ReceivedBackItemNameResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackMaterialtypeResponse.receivedBackResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ReceivedBackUnitsResponse.ReceivedBackUnitsResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.ServiceCategoryResponse.LabourChargesServiceCategoryResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.UserDetails.nscSuperFastUserDetails
import com.syvoria.upcl.fam.nscCostEstimation.Model.save_nscSFestimationResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceCodeUnitResponse.SacCodeAndUnitResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceDescription.nscSuperFastServiceDescriptionResponse
import com.syvoria.upcl.fam.nscCostEstimation.Model.serviceGroupResponse.nscSuperFastServiceGroupResponse
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import unnamed.NscSealingDocUploadSearchModel

/**
 * Every public request method follows one contract: it creates a fresh MutableLiveData, starts the
 * request, and returns the live data before the request finishes. Nothing is cached between calls.
 * A screen that calls the same method twice gets two independent live data objects and must
 * observe the second one to see the second result.
 */
class MeteringVM(val mainRepo: MetringRepo) : ViewModel() {
    /**
     * Each request method stores its launch here and replaces whatever was held before without
     * cancelling it. After two overlapping calls to any methods, only the second is reachable
     * through this field. The first keeps running and may still deliver to its own live data.
     */
    var job: Job? = null
    // The last request of nonTodActionList and of idfMeterList, which each cancel only their own.
    private var nonTodListJob: Job? = null
    private var idfListJob: Job? = null
    /**
     * Methods that take a context parameter use that parameter, which shadows this property inside
     * them. Reading the property itself before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * The getter is renamed because a Kotlin property called errorMessage would otherwise compile
     * to a JVM method getErrorMessage(). That method would have the same signature as the explicit
     * function declared just below, and the class would not compile.
     */
    @get:JvmName("errorMessageLiveData")
    val errorMessage = MutableLiveData<String>()
    /**
     * Returns the very same live data object as the errorMessage property. Observers attached
     * through either name see every message that onError posts, including ones posted before they
     * subscribed, since LiveData replays its latest value.
     */
    fun getErrorMessage() = errorMessage
    /**
     * Every launch in this class adds this handler to its scope. Any exception that escapes a
     * request, such as a thrown repository call, a failed !! or a JSON parse error, ends up here
     * instead of crashing the app. Cancellation does not reach the handler, and the live data of
     * the failed request is left without a value.
     */
    val exceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            if (throwable is Exception) {
                // Only Exception subclasses get a printed stack trace. An Error such as
                // OutOfMemoryError skips the print but is still reported by the next line.
                throwable.printStackTrace()
            }
            // The text is the throwable's toString, the class name followed by its message, for
            // example "java.net.SocketTimeoutException: timeout". It has no "Error :" prefix, so
            // observers can tell a thrown failure from a non-2xx response only by that text.
            onError("$throwable")
        }

/**
 * Posts the response only when its HTTP code is in 200..299. Any other code leaves the returned
 * live data empty and sends "Error : <reason> " through onError. A 401 whose reason phrase is
 * Unauthorized therefore produces "Error : Unauthorized ", trailing space included.
 */
fun counterLoginData(
    context: Context,
    dtrMap: Map<String, String>
): MutableLiveData<Response<CounterLoginModel>> {
    val loginReso = MutableLiveData<Response<CounterLoginModel>>()
    // The scope is created fresh for this one call and is not tied to the view model's lifecycle.
    // Its only link to onCleared is this assignment to job, which the next request method
    // overwrites.
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.counterLoginDAta(context, dtrMap)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                // postValue is used although this block already runs on the main dispatcher.
                // Observers therefore get the response on a later main-loop pass rather than
                // during this call, and a second post before that pass would replace this one.
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}

/**
 * Same success-or-report flow as getLoginData, but the repository path is loginDAtaSSO and the
 * payload type is SsoLoginModel. Both methods accept the same LoginReqModel, so the caller chooses
 * the sign-in path only by which method it calls.
 */
fun getLoginDataSSO(
    context: Context,
    nseReqModel: LoginReqModel
): MutableLiveData<Response<SsoLoginModel>> {
    val loginReso = MutableLiveData<Response<SsoLoginModel>>()
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.loginDAtaSSO(context, nseReqModel)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}

    /**
     * Follows the success-or-report rule of the login methods. The AccuModel request yields a
     * LoadApprovedSubmitReponse, which is also the response type that submitLoadApproved returns.
     */
    fun accuTest(
        context: Context,
        nseReqModel: AccuModel
    ): MutableLiveData<Response<LoadApprovedSubmitReponse>> {
        val loginReso = MutableLiveData<Response<LoadApprovedSubmitReponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.accuTest(context, nseReqModel)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    loginReso.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return loginReso
    }

/**
 * A non-2xx status posts nothing here. The observer of this live data learns of the failure only
 * by also watching errorMessage.
 */
fun getLoginData(
    context: Context,
    nseReqModel: LoginReqModel
): MutableLiveData<Response<LoginModel>> {
    val loginReso = MutableLiveData<Response<LoginModel>>()
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.loginDAta(context, nseReqModel)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}

/**
 * Both dtrMap and the ChangePasswordModel body go to mainRepo.changePassword, together with the
 * caller's context. As with the login calls, only 2xx responses are posted, and anything else
 * becomes an "Error : <reason> " message.
 */
fun changePassword(
    context: Context,
    dtrMap: Map<String, String>,
    nseReqModel: ChangePasswordModel
): MutableLiveData<Response<PasswordResponseModel>> {
    val loginReso = MutableLiveData<Response<PasswordResponseModel>>()
    job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
        val response = mainRepo.changePassword(context, dtrMap, nseReqModel)
        withContext(Dispatchers.Main) {
            if (response.isSuccessful) {
                loginReso.postValue(response)
            } else {
                onError("Error : ${response.message()} ")
            }
        }
    }
    return loginReso
}
    /**
     * Whatever the name suggests, the repository method behind this is getAllMtrManuf and the
     * result is a MeterManufacturerModel. Non-2xx responses are reported through onError and are
     * not posted.
     */
    fun getAllMtrList(
        context: Context,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterManufacturerModel>> {
        val mtrManufList = MutableLiveData<Response<MeterManufacturerModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getAllMtrManuf(context, dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrManufList.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return mtrManufList
    }

    // Starts background loads and submissions and publishes their results
    // through live data.
    private val TAG = this.javaClass.simpleName
    private val _loading = MutableLiveData<Boolean>()
    private lateinit var meteringRepo: MetringRepo
    /**
     * Sets the response whatever its status code and never calls onError, so the caller must check
     * isSuccessful itself. The context must be a HomePageActivity, and it is passed to the
     * repository unchanged.
     */
    fun logoutApi(context: HomePageActivity): MutableLiveData<Response<LogoutModel>> {
        val mtrCapacityList = MutableLiveData<Response<LogoutModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.logoutApi(context)
                withContext(Dispatchers.Main) {
                    // Assigning value directly is allowed only because
                    // withContext(Dispatchers.Main) has moved this block to the main thread.
                    // LiveData throws IllegalStateException when value is set from the IO thread.
                    mtrCapacityList.value = response
                }
            }
        return mtrCapacityList
    }

    /**
     * Delivers every response without a status check. getAdminAllMtrCapacityList below makes the
     * same getAllCapacity call for a LineManActivity, so the two methods differ only in the
     * activity type they accept.
     */
    fun getAllMtrCapacityList(
        context: HomePageActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterCapacityModel>> {
        val mtrCapacityList = MutableLiveData<Response<MeterCapacityModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAllCapacity(context, dtrMap)
                withContext(Dispatchers.Main) {
                    mtrCapacityList.value = response
                }
            }
        return mtrCapacityList
    }

    /**
     * The LineManActivity twin of getAllMtrCapacityList. The repository call, the dispatcher
     * switch and the unconditional assignment are identical.
     */
    fun getAdminAllMtrCapacityList(
        context: LineManActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterCapacityModel>> {
        val mtrCapacityList = MutableLiveData<Response<MeterCapacityModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAllCapacity(context, dtrMap)
                withContext(Dispatchers.Main) {
                    mtrCapacityList.value = response
                }
            }
        return mtrCapacityList
    }

    /**
     * Delivers the MeterTypeModel response with no status check and no error report. It is the
     * HomePageActivity variant of getAdminAllmeterTypeList.
     */
    fun getAllmeterTypeList(
        context: HomePageActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterTypeModel>> {
        val meterTypeList = MutableLiveData<Response<MeterTypeModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                // Unlike the capacity and voltage methods, the repository call is made after
                // switching to Dispatchers.Main. It is therefore started from the main thread, and
                // its result is assigned in the same step.
                withContext(Dispatchers.Main) {
                    meterTypeList.value = mainRepo.getAllMtrType(context, dtrMap)
                }
            }
        return meterTypeList
    }

    /**
     * LineManActivity variant of getAllmeterTypeList. The same getAllMtrType call is made from
     * inside the main-dispatcher block.
     */
    fun getAdminAllmeterTypeList(
        context: LineManActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterTypeModel>> {
        val meterTypeList = MutableLiveData<Response<MeterTypeModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                withContext(Dispatchers.Main) {
                    meterTypeList.value = mainRepo.getAllMtrType(context, dtrMap)
                }
            }
        return meterTypeList
    }

    /**
     * The request runs on IO, and only the assignment moves to the main dispatcher. Every response
     * is delivered, including a non-2xx one whose body is null.
     */
    fun getAllmeterVoltage(
        context: HomePageActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterVoltageModel>> {
        val meterValtageList = MutableLiveData<Response<MeterVoltageModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAllMtrVoltage(context, dtrMap)
                withContext(Dispatchers.Main) {
                    meterValtageList.value = response
                }
            }
        return meterValtageList
    }

    /**
     * LineManActivity variant of getAllmeterVoltage, with the same getAllMtrVoltage call and the
     * same unconditional delivery.
     */
    fun getAdminAllmeterVoltage(
        context: LineManActivity,
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MeterVoltageModel>> {
        val meterValtageList = MutableLiveData<Response<MeterVoltageModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.getAllMtrVoltage(context, dtrMap)
                withContext(Dispatchers.Main) {
                    meterValtageList.value = response
                }
            }
        return meterValtageList
    }

    /**
     * Sends the NMEReqModel body with mtrMap and delivers the response unconditionally. A rejected
     * stock entry arrives as a Response whose isSuccessful is false, and nothing is sent to
     * errorMessage.
     */
    fun submitNSEData(
        context: Context,
        mtrMap: Map<String, String>,
        nseReq: NMEReqModel
    ): MutableLiveData<Response<NMEResponseModel>> {
        val meterNSEList = MutableLiveData<Response<NMEResponseModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.nseMtrRes(context, mtrMap, nseReq)
                withContext(Dispatchers.Main) {
                    meterNSEList.value = response
                }
            }
        return meterNSEList
    }

    /**
     * The TOD stock-entry counterpart of submitNSEData. A TodStockMeterModel body goes to
     * todStockMtrRes, and the TodRespModel response is delivered whatever its status.
     */
    fun submitTodStockEntry(
        context: Context,
        mtrMap: Map<String, String>,
        nseReq: TodStockMeterModel
    ): MutableLiveData<Response<TodRespModel>> {
        val meterNSEList = MutableLiveData<Response<TodRespModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.todStockMtrRes(context, mtrMap, nseReq)
                withContext(Dispatchers.Main) {
                    meterNSEList.value = response
                }
            }
        return meterNSEList
    }

    /**
     * Needs no context, unlike the stock-entry calls. The dtrMap goes straight to
     * consumeDetailInstallCsc, and the response is assigned on the main thread without a status
     * check.
     */
    fun getConsumerDetailInstallCsc(dtrMap: Map<String, String>): MutableLiveData<Response<InstallationCscDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<InstallationCscDetailModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.consumeDetailInstallCsc(dtrMap)
                withContext(Dispatchers.Main) {
                    consumerDatailList.value = response
                }
            }
        return consumerDatailList
    }

    /**
     * Same shape as getConsumerDetailInstallCsc, but it goes through consumeDetailInstall and
     * returns a CheckMeterInstallDetailModel.
     */
    fun getConsumerDetailInstall(dtrMap: Map<String, String>): MutableLiveData<Response<CheckMeterInstallDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<CheckMeterInstallDetailModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                val response = mainRepo.consumeDetailInstall(dtrMap)
                withContext(Dispatchers.Main) {
                    consumerDatailList.value = response
                }
            }
        return consumerDatailList
    }

    // View model functions that fetch metering-related data through the
    // repository on a background dispatcher and hand each result to a LiveData
    // on the main dispatcher for the UI.
    fun getReceiptConsumerDetail(dtrMap:Map<String,String>): MutableLiveData<Response<ReceiptConsumerDataModel>> {
        val consumerDatailList = MutableLiveData<Response<ReceiptConsumerDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<ReceiptConsumerDataModel> =
                mainRepo.getReceiptConsumerDetail(dtrMap)
            // The response is assigned as it is. With Retrofit, a non-2xx reply has a null body,
            // so observers must check isSuccessful or the body before reading it.
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    /**
     * Delivers the PartialModel response from getNscPartial, with no status check and no error
     * report.
     */
    fun getNscPartial(dtrMap:Map<String,String>): MutableLiveData<Response<PartialModel>> {
        val consumerDatailList = MutableLiveData<Response<PartialModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<PartialModel> = mainRepo.getNscPartial(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    /**
     * Same delivery as getNscPartial, but reading NscDocsUploadModel from getNscDocsUpload.
     */
    fun getNscDocsUpload(dtrMap:Map<String,String>): MutableLiveData<Response<NscDocsUploadModel>> {
        val consumerDatailList = MutableLiveData<Response<NscDocsUploadModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<NscDocsUploadModel> = mainRepo.getNscDocsUpload(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    /**
     * Passes the dtrMap to cons_location_update and hands back whatever Response comes back,
     * successful or not.
     */
    fun cons_location_update(dtrMap:Map<String,String>): MutableLiveData<Response<ConsLocationUpdateModel>> {
        val consumerDatailList = MutableLiveData<Response<ConsLocationUpdateModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<ConsLocationUpdateModel> = mainRepo.cons_location_update(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }
    /**
     * Delivers the MobileUpdateModel response unconditionally, so the observer decides success
     * from the Response itself.
     */
    fun mobileNumberUpdate(dtrMap:Map<String,String>): MutableLiveData<Response<MobileUpdateModel>> {
        val consumerDatailList = MutableLiveData<Response<MobileUpdateModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<MobileUpdateModel> = mainRepo.mobileNumberUpdate(dtrMap)
            withContext(Dispatchers.Main) { consumerDatailList.value = response }
        }
        return consumerDatailList
    }

    // Launchers that fetch metering details from the repository on the IO
    // dispatcher and hand the results back to live data on the main dispatcher.
    fun getDemandDetail(dtrMap : Map<String,String>): MutableLiveData<Response<LoadEnhanceDemandModel>> {

        val consumerDatailList = MutableLiveData<Response<LoadEnhanceDemandModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getDemandDetail(dtrMap)
            withContext(Dispatchers.Main)
            {
                // refOf wraps both the response and the live data in Ref.ObjectRef holders. The
                // callback object is built and invoked at once with (), and it also receives this
                // view model. All of this runs on the main dispatcher, so any assignment the
                // callback makes can use value.
                DemandDetailCallback(refOf(response), refOf(consumerDatailList), this@MeteringVM)()
            }
        }

        return consumerDatailList

    }

    fun getLoadBilllingDetail(dtrMap : Map<String,String>): MutableLiveData<Response<BillingLoadDetailGetModel>> {

        val consumerDatailList = MutableLiveData<Response<BillingLoadDetailGetModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getLoadBilllingDetail(dtrMap)
            withContext(Dispatchers.Main)
            {
                // Unlike getDemandDetail, the response and the live data are passed as plain
                // values, not wrapped in Ref holders. This method adds no status check of its own.
                postLoadBillingDetail(response, consumerDatailList)
            }
        }

        return consumerDatailList

    }

    fun getLoadEnhancementNscDetail(dtrMap: Map<String, String>): MutableLiveData<Response<LoadEnConsumerDetailsModel>>
    {

        val consumerDatailList = MutableLiveData<Response<LoadEnConsumerDetailsModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getLoadEnhancementNscDetail(dtrMap)
            withContext(Dispatchers.Main) {
                // Runs on the main dispatcher with the raw response and the target live data.
                // Nothing in this method inspects the status before the handler is called.
                handleLoadEnhancementNscDetail(response, consumerDatailList)

            }


        }

        return consumerDatailList

    }

    /**
     * The only consumer lookup whose map is typed Map<String, Any>, so its values need not be
     * strings when they are passed to consumeDetailLineman.
     */
    fun getConsumerDetailLineman(dtrMap : Map<String,Any>): MutableLiveData<Response<LinemanConsumerModel>>
    {

        val consumerDatailList = MutableLiveData<Response<LinemanConsumerModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumeDetailLineman(dtrMap)
            withContext(Dispatchers.Main) {
                // Same Ref-wrapped callback pattern as getDemandDetail. The object is invoked
                // immediately on the main dispatcher with this view model.
                ConsumerDetailLinemanCallback(refOf(response), refOf(consumerDatailList), this@MeteringVM)()
            }


        }

        return consumerDatailList

    }
    fun getAmrConsumerDetail(dtrMap : Map<String,String>): MutableLiveData<Response<AmrResponseModel>>
    {

        val consumerDatailList = MutableLiveData<Response<AmrResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.amrConsumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                // GetAmrConsumerDetailBody is constructed with the Ref-wrapped response and live
                // data plus this view model, and is invoked with () on the main dispatcher.
                GetAmrConsumerDetailBody(refOf(response), refOf(consumerDatailList), this@MeteringVM)()
            }


        }

        return consumerDatailList

    }

    // Each fetch calls the repository on the IO dispatcher and hands the response to the
    // returned live data on the main dispatcher.
    fun getMultipleConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<SearchMultipleConsumerModel>> {
        val consumerDatailList = MutableLiveData<Response<SearchMultipleConsumerModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // No status check: the SearchMultipleConsumerModel response is assigned on the main
            // thread whether or not the request succeeded.
            val response = mainRepo.multipleConsumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Both this and getConsumerDetail return ConsumerDetailModel. They differ only in calling
     * consumeDetailGlobal instead of consumeDetail.
     */
    fun getConsumerDetailGlobal(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<ConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumeDetailGlobal(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Delivers the consumeDetail response with no status check and no error report.
     */
    fun getConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<ConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Calls forwardNsc with the map. The ForwardNscFastModel response is delivered whatever its
     * status, so a refused forward still reaches the observer.
     */
    fun forwardNscApi(dtrMap: Map<String, String>): MutableLiveData<Response<ForwardNscFastModel>> {
        val consumerDatailList = MutableLiveData<Response<ForwardNscFastModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardNsc(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    fun getTodOldConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<TodOldMeterDataModel>> {
        val consumerDatailList = MutableLiveData<Response<TodOldMeterDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.todConsumerDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // View model that loads meter and consumer data and submits meter change requests on IO
    // coroutines, returning each result as live data.
    fun getSolarTodConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<SolarTodDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<SolarTodDetailsModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            // No status check: whatever solarTodConsumeDetail returns is assigned on the main
            // thread.
            val response = mainRepo.solarTodConsumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Same as getSolarTodConsumerDetail, but it goes through solarConsumeDetail and gives a
     * SolarSearchModel.
     */
    fun getSolarConsumerDetail(dtrMap: Map<String, String>): MutableLiveData<Response<SolarSearchModel>> {
        val consumerDatailList = MutableLiveData<Response<SolarSearchModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            val response = mainRepo.solarConsumeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }



    /**
     * Skips the main-dispatcher switch used by the lookups above. The result is posted straight
     * from the IO coroutine.
     */
    fun miscConsumerDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<MiscConsumerDetailModel>> {
        val mtrStockdata = MutableLiveData<Response<MiscConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            // postValue may be called off the main thread. LiveData hands the value to observers
            // later on the main thread, and if several posts happen before that, only the last one
            // is delivered.
            mtrStockdata.postValue(mainRepo.miscConsumerDetails(dtrMap))
        }
       return mtrStockdata
    }


    /**
     * Same direct post from IO as miscConsumerDetails, through miscACDConsumerDetails and typed
     * ACDDetailsModel.
     */
    fun miscACDConsumerDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<ACDDetailsModel>> {
        val mtrStockdata = MutableLiveData<Response<ACDDetailsModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.miscACDConsumerDetails(dtrMap))
        }
       return mtrStockdata
    }


    /**
     * CSC variant of the misc lookups. The CSCMiscDetailModel response is posted from the IO
     * thread unchanged.
     */
    fun miscCSCConsumerDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<CSCMiscDetailModel>> {
        val mtrStockdata = MutableLiveData<Response<CSCMiscDetailModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.miscCSCConsumerDetails(dtrMap))
        }
       return mtrStockdata
    }


    /**
     * Posts billPaymentData's response from the IO thread with no status check.
     */
    fun billPaymentData(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<BillPaymentConsumerDetailModel>> {
        val mtrStockdata = MutableLiveData<Response<BillPaymentConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.billPaymentData(dtrMap))
        }
        return mtrStockdata
    }




    /**
     * Posts whatever getMtrStockData returns. A non-2xx response is posted too, with a null body.
     */
    fun getMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<MtrStockDataModel>> {
        val mtrStockdata = MutableLiveData<Response<MtrStockDataModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getMtrStockData(dtrMap))
        }
        return mtrStockdata
    }



    /**
     * Posts the IdfModel response from getIdfAverageUnit directly from the IO coroutine.
     */
    fun getIdfAverageUnit(dtrMap: Map<String, String>): MutableLiveData<Response<IdfModel>> {
        val mtrStockdata = MutableLiveData<Response<IdfModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getIdfAverageUnit(dtrMap))
        }
        return mtrStockdata
    }


    /**
     * Shares AvailableStockMeterModel with getAvailableTodMtrStockData. The two differ only in the
     * repository method, which here is getAvailableNonTodMtrStockData.
     */
    fun getAvailableNonTodMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<AvailableStockMeterModel>> {
        val mtrStockdata = MutableLiveData<Response<AvailableStockMeterModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getAvailableNonTodMtrStockData(dtrMap))
        }
        return mtrStockdata
    }


    /**
     * TOD counterpart of getAvailableNonTodMtrStockData, with the same response type and the same
     * direct post.
     */
    fun getAvailableTodMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<AvailableStockMeterModel>> {
        val mtrStockdata = MutableLiveData<Response<AvailableStockMeterModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getAvailableTodMtrStockData(dtrMap))
        }
        return mtrStockdata
    }

    /**
     * Posts TodMeterStockDataModel from getTodMtrStockData without moving to the main dispatcher.
     */
    fun getTodMtrStockData(dtrMap: Map<String, String>): MutableLiveData<Response<TodMeterStockDataModel>> {
        val mtrStockdata = MutableLiveData<Response<TodMeterStockDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            mtrStockdata.postValue(mainRepo.getTodMtrStockData(dtrMap))
        }
        return mtrStockdata
    }


    /**
     * One of three solar TOD submissions that share SolarTodSubmitModel and
     * SolarTodSubmitResponseModel. This one calls submitLinemanSolarTodMtrChangeDetails. Each of
     * the three posts its response from the IO thread whatever the status.
     */
    fun submitLinemanSolarTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: SolarTodSubmitModel
    ): MutableLiveData<Response<SolarTodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<SolarTodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitLinemanSolarTodMtrChangeDetails(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }

    /**
     * Same request and response types as the lineman submission, sent through
     * jeApprovalSolarTodMtrChangeData instead.
     */
    fun jeApprovalSolarTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: SolarTodSubmitModel
    ): MutableLiveData<Response<SolarTodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<SolarTodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.jeApprovalSolarTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }


    /**
     * The third solar TOD submission, through submitSolarTodMtrChangeDetails. The result is posted
     * unconditionally.
     */
    fun submitSolarTodMtrChangeData(mtrMap: Map<String, String>, mChangeReq: SolarTodSubmitModel): MutableLiveData<Response<SolarTodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<SolarTodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitSolarTodMtrChangeDetails(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }


    /**
     * Shares TodMeterChangeSubmitModel and TodSubmitResponseModel with the lineman and plain TOD
     * submissions below. Only the repository method, submitJeTodApproval, differs.
     */
    fun submitJeTodApproval(mtrMap: Map<String, String>, mChangeReq: TodMeterChangeSubmitModel): MutableLiveData<Response<TodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<TodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitJeTodApproval(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }


    /**
     * Lineman TOD submission. The response is posted from the IO coroutine without a status check.
     */
    fun submitLinemanTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: TodMeterChangeSubmitModel
    ): MutableLiveData<Response<TodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<TodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitLinemanTodMtrChangeData(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }

    /**
     * Plain TOD submission through submitTodMtrChangeDetails, posted the same way.
     */
    fun submitTodMtrChangeData(
        mtrMap: Map<String, String>,
        mChangeReq: TodMeterChangeSubmitModel
    ): MutableLiveData<Response<TodSubmitResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<TodSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitTodMtrChangeDetails(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }



    /**
     * Lineman non-TOD meter change. MtrChangeReqModel is the same body that submitMtrChangeData
     * takes, but the response type here is LinemanNonTodResponseModel.
     */
    fun submitMtrChangeDataLinemanNonTod(mtrMap: Map<String, String>, mChangeReq: MtrChangeReqModel): MutableLiveData<Response<LinemanNonTodResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<LinemanNonTodResponseModel>>()
        job = CoroutineScope(Dispatchers.IO +exceptionHandler).launch {
            meterChangeResponse.postValue(mainRepo.submitMtrChangeDataLinemanNonTod(mtrMap, mChangeReq))

        }
        return meterChangeResponse
    }

    // Each request method launches a coroutine on the IO dispatcher and returns
    // the LiveData that receives the response.
    // coroutine to submit Load Approved
    fun submitLoadApproved(mChangeReq: LoadEnhanceApprovalModel) : MutableLiveData<Response<LoadApprovedSubmitReponse>> {
        val meterChangeResponse = MutableLiveData<Response<LoadApprovedSubmitReponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // This call has three arguments, so it resolves to a different function named
            // submitLoadApproved. That function takes the Ref-wrapped live data, this view model
            // and the request; it is not this method. No withContext(Dispatchers.Main) wraps the
            // call.
            submitLoadApproved(refOf(meterChangeResponse), this@MeteringVM, mChangeReq)
        }
        return meterChangeResponse
    }

    // coroutine to submit Power Outage Final Submit Api
    fun submitFinalPowerOutage(mChangeReq: PowerOutageFinalSubmitModel) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Passes the live data itself rather than a Ref holder, with the view model first. The
            // call is made directly on the IO coroutine.
            submitFinalPowerOutage(this@MeteringVM, meterChangeResponse, mChangeReq)
        }
        return meterChangeResponse
    }

    // coroutine to submit Meter Ok Submit Api
    fun meterOkSubmit(dtrMap: Map<String, String>, mChangeReq: MeterOkSubmitModel) : MutableLiveData<Response<MeterOkResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MeterOkResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Unlike its neighbours, this helper gets no view model reference, only the
            // Ref-wrapped live data, the dtrMap and the request.
            postMeterOkSubmit(refOf(meterChangeResponse), dtrMap, mChangeReq)
        }
        return meterChangeResponse
    }

    // coroutine to submit Load Enhancement
    fun submitLoadEnhancement(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Resolves to a four-argument function of the same name that takes the Ref-wrapped
            // live data and this view model. The JsonObject body is passed through untouched.
            submitLoadEnhancement(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    // coroutine to Vigilance SubDivision
    fun vigilanceSubDivision(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<SubDivRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<SubDivRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Four-argument overload of vigilanceSubDivision, called from the IO coroutine with no
            // dispatcher switch at this level.
            vigilanceSubDivision(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    // coroutine to Vigilance Division
    fun vigilanceDivision(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<DivisionRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<DivisionRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The helper here takes no view model reference, only the Ref-wrapped live data,
            // mtrMap and the JsonObject body.
            loadVigilanceDivisionOnMain(refOf(meterChangeResponse), mtrMap, saveDate)
        }
        return meterChangeResponse
    }

   fun vigilanceCircle(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<CircleRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<CircleRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Called on the IO coroutine with the Ref-wrapped live data, mtrMap and JsonObject. No
            // view model is passed.
            vigilanceCircleContinuation(refOf(meterChangeResponse), mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceEquipment(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<EquipmentDataRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<EquipmentDataRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Four-argument overload that receives this view model as well as the Ref-wrapped live
            // data.
            vigilanceEquipment(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceSubCategory(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<SubCategoryRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<SubCategoryRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Same shape as vigilanceEquipment: the overload gets the Ref holder, this view model,
            // mtrMap and the body.
            vigilanceSubCategory(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceCategory(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<CategoryRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<CategoryRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Like vigilanceCircle, the continuation receives no view model reference.
            vigilanceCategoryContinuation(refOf(meterChangeResponse), mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun verifyReportNo(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VerifyRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VerifyRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The VerifyRespModel result goes through a helper that gets the Ref-wrapped live data
            // and the request data but not this view model.
            verifyReportNoContinuation(refOf(meterChangeResponse), mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun saveVerificationDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<SaveVerificationModel>> {
        val meterChangeResponse = MutableLiveData<Response<SaveVerificationModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The helper is given this view model alongside the Ref-wrapped live data, mtrMap and
            // the body. It is called on the IO coroutine.
            saveVerificationDetailsOnMain(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceVerificationDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VerificationGetDataRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VerificationGetDataRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Runs on the IO coroutine with the Ref holder and this view model. The method name
            // and the helper name differ only by the Launch suffix.
            vigilanceVerificationDetailsLaunch(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceEditDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<EditViewRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<EditViewRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Overload of vigilanceEditDetails with the Ref holder first. The JsonObject saveDate
            // is forwarded as given.
            vigilanceEditDetails(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceDetails(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceDetailsRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceDetailsRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Unlike vigilanceEditDetails just above, this helper receives no view model
            // reference.
            loadVigilanceDetailsOnMain(refOf(meterChangeResponse), mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceForwardRecordList(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<ForwardRespVigModel>> {
        val meterChangeResponse = MutableLiveData<Response<ForwardRespVigModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Four-argument overload of vigilanceForwardRecordList taking the Ref holder and this
            // view model.
            vigilanceForwardRecordList(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceRecordList(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<RecordListRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<RecordListRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Four-argument overload of vigilanceRecordList, called directly in the IO coroutine.
            vigilanceRecordList(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceCount(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceCountRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceCountRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Count lookup. The helper receives only the Ref holder, mtrMap and the body.
            loadVigilanceCountOnMain(refOf(meterChangeResponse), mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceZone(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<ZoneRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<ZoneRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The zone helper is given this view model together with the Ref-wrapped live data.
            vigilanceZoneLaunch(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceSubmit(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceSubmitRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceSubmitRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Overload of vigilanceSubmit that takes the Ref holder, this view model, mtrMap and
            // the JsonObject.
            vigilanceSubmit(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    fun vigilanceconsumer(mtrMap: Map<String, String>, saveDate: JsonObject) : MutableLiveData<Response<VigilanceConsRespModel>> {
        val meterChangeResponse = MutableLiveData<Response<VigilanceConsRespModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The helper's name, vigilanceConsumerLaunch, differs from the method name, and it
            // receives this view model.
            vigilanceConsumerLaunch(refOf(meterChangeResponse), this@MeteringVM, mtrMap, saveDate)
        }
        return meterChangeResponse
    }

    // coroutine to submit Power Outage Submit Api
    fun submitPowerOutage(mtrMap: Map<String, String>,mChangeReq: PowerOutageSubmitModel) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The task object is built with the Ref holder, this view model, mtrMap and the
            // request. It is then invoked with this, which inside launch is the coroutine's own
            // CoroutineScope.
            MeteringVmSubmitPowerOutageTask(refOf(meterChangeResponse), this@MeteringVM, mtrMap,mChangeReq)(this)
        }
        return meterChangeResponse
    }

    // coroutine to submit Meter Change Data
    fun submitMtrChangeData(mtrMap: Map<String, String>,mChangeReq: MtrChangeReqModel) : MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Four-argument overload of submitMtrChangeData taking the Ref holder and this view
            // model. The MtrChangeReqModel is forwarded unchanged.
            submitMtrChangeData(refOf(meterChangeResponse), this@MeteringVM, mtrMap, mChangeReq)
        }
        return meterChangeResponse
    }

    // Starts coroutines on the IO dispatcher to fetch or submit meter data and
    // publishes the results through LiveData on the main dispatcher.
    // submit solar meter change
    fun submitSolarMtrChangeData(
        mtrMap: MutableMap<String, String>,
        mChangeReq: SolarMeterChangeReqModel
    ): MutableLiveData<Response<MtrChangeResponseModel>> {
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // mtrMap is declared MutableMap here, unlike most methods. Callers must therefore pass
            // a mutable map, even though nothing in this method changes it.
            val response = mainRepo.submitSolarMtrChangeDetails(mtrMap, mChangeReq)

            withContext(Dispatchers.Main) {
                // Both branches assign the same response, so a non-2xx reply reaches observers
                // exactly like a success. The try covers only the assignment. setValue notifies
                // active observers synchronously, so an exception thrown by an observer is caught
                // and dropped here rather than reaching exceptionHandler.
                try {
                    if (response.isSuccessful) {
                        meterChangeResponse.value = response
                    } else {
                        meterChangeResponse.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }

        return meterChangeResponse
    }

    // submit JE solar meter change
    fun submitJESolarMtrChangeData(
        mtrMap: MutableMap<String, String>,
        mChangeReq: SolarMeterChangeReqModel
    ): MutableLiveData<Response<MtrChangeResponseModel>> {
        // JE variant of the solar meter change submission. The assignment is guarded the same way,
        // while a failure of the request itself still goes to exceptionHandler.
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitJESolarMtrChangeData(mtrMap, mChangeReq)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        meterChangeResponse.value = response
                    } else {
                        meterChangeResponse.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return meterChangeResponse
    }

    // submit lineman solar meter change
    fun submitLinemanSolarMtrChangeData(
        mtrMap: MutableMap<String, String>,
        mChangeReq: SolarMeterChangeReqModel
    ): MutableLiveData<Response<MtrChangeResponseModel>> {
        // Lineman variant of the solar submission, delivered with the same guarded assignment as
        // the other two.
        val meterChangeResponse = MutableLiveData<Response<MtrChangeResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.submitLinemanSolarMtrChangeData(mtrMap, mChangeReq)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        meterChangeResponse.value = response
                    } else {
                        meterChangeResponse.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return meterChangeResponse
    }

    // DND Operation Module Start


    fun getDisconData(dtrMap: MutableMap<String, String>): MutableLiveData<Response<DisconnectionShowDataModel>> {
        val disConDatailList = MutableLiveData<Response<DisconnectionShowDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // Every response from getDisconMtrData is delivered, success or not, and nothing is
            // reported through errorMessage.
            val response = mainRepo.getDisconMtrData(dtrMap)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        disConDatailList.value = response
                    } else {
                        disConDatailList.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return disConDatailList
    }

    /**
     * Submits a DisconnectionSubmitReqModel. The result is assigned on the main thread, and
     * observer exceptions are caught and dropped inside the try.
     */
    fun submitDisconData(
        mtrMap: MutableMap<String, String>,
        disconReqModel: DisconnectionSubmitReqModel
    ): MutableLiveData<Response<DisconnectionResponseModel>> {
        val mtrDisconRes = MutableLiveData<Response<DisconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.disConData(mtrMap, disconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrDisconRes.value = response
                    } else {
                        mtrDisconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return mtrDisconRes
    }

    /**
     * Reconnection lookup with the same unconditional, guarded assignment as getDisconData.
     */
    fun getReconData(dtrMap: MutableMap<String, String>): MutableLiveData<Response<ReconnectionShowDataModel>> {
        val reConDatailList = MutableLiveData<Response<ReconnectionShowDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.getReconMtrData(dtrMap)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        reConDatailList.value = response
                    } else {
                        reConDatailList.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return reConDatailList
    }

    fun submitReconData(
        mtrMap: MutableMap<String, String>,
        reconReqModel: ReconnectionSubmitReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // Calls sumitReconData, spelled as it is in the repository, and delivers every
            // response.
            val response = mainRepo.sumitReconData(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return mtrReconRes
    }

    // fetch actual meter details

    fun getActualMtrDetail(dtrMap: MutableMap<String, String>): MutableLiveData<Response<ActualMeterDetails>> {
        val consumerDatailList = MutableLiveData<Response<ActualMeterDetails>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            // Fetches ActualMeterDetails. A non-2xx response is delivered with a null body rather
            // than reported.
            val response = mainRepo.actualMtrDetail(dtrMap)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        consumerDatailList.value = response
                    } else {
                        consumerDatailList.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return consumerDatailList
    }

    // submit dues inspection
    fun duesInspection(
        mtrMap: MutableMap<String, String>,
        reconReqModel: DuesSubmitModel
    ): MutableLiveData<Response<DuesModel>> {
        val mtrReconRes = MutableLiveData<Response<DuesModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.duesSubmitModel(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return mtrReconRes
    }

    // submit Metering Installation All

    fun submitJeCheckMtrDataInstall(
        mtrMap: MutableMap<String, String>,
        reconReqModel: JeApprovalInstallModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.sumitJeCheckMtrDetailsInstall(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }
        }
        return mtrReconRes
    }

    /**
     * Lineman installation submission through sumitCheckMtrDetailsInstall, delivered with the
     * guarded assignment.
     */
    fun submitCheckMtrDataInstall(
        mtrMap: MutableMap<String, String>,
        reconReqModel: CheckInstallLinemanSubmitModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.sumitCheckMtrDetailsInstall(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }

        return mtrReconRes
    }

    // submit All

    fun submitCheckMtrData(
        mtrMap: MutableMap<String, String>,
        reconReqModel: CheckMeterSubmitReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrReconRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.sumitCheckMtrDetails(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {

                }
            }

        }
        return mtrReconRes
    }

    // submit CSC Installation All

    fun submitCheckMtrDataCsc(
        mtrMap: MutableMap<String, String>,
        reconReqModel: InstallationCscSubmitModel
    ): MutableLiveData<Response<InstallCscResponseModel>> {
        val mtrReconRes = MutableLiveData<Response<InstallCscResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.sumitCheckMtrDetailsCsc(mtrMap, reconReqModel)

            withContext(Dispatchers.Main) {
                try {
                    if (response.isSuccessful) {
                        mtrReconRes.value = response
                    } else {
                        mtrReconRes.value = response
                    }
                } catch (e: Exception) {
                }
            }
        }
        return mtrReconRes
    }

    /**
     * Assigns the finalize search result only for a 2xx status. Otherwise the live data stays
     * empty and onError receives "Error : <reason> ".
     */
    fun getFinalizeMtrDetail(dtrMap: Map<String, String>): MutableLiveData<Response<FinalizeMtrSearchModel>> {
        val consumerDatailList = MutableLiveData<Response<FinalizeMtrSearchModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.finalizeDetail(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return consumerDatailList
    }

    fun MeterFinalizationFrwdToLineman(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>?
    ): MutableLiveData<Response<SubmitResponse>> {
        val jeMeterFinalizationFrwdTOlineman = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // A null arrayList throws NullPointerException here, inside the coroutine.
            // exceptionHandler catches it and reports its toString, and the returned live data
            // never receives a value.
            val response = mainRepo.MeterFinalizejeAssigntoLineman(dtrMap, arrayList!!)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    jeMeterFinalizationFrwdTOlineman.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return jeMeterFinalizationFrwdTOlineman
    }

    /**
     * The repository call is made inside withContext(Dispatchers.Main), so both the request and
     * the assignment start from the main dispatcher.
     */
    fun linemanMtrFinalizationList(mtrMap: Map<String, String>): MutableLiveData<Response<MeterFinalizationUserListinResponse>> {
        val linemanMtrFinalList = MutableLiveData<Response<MeterFinalizationUserListinResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.MtrFinalizationLinemanList(mtrMap)
                if (response.isSuccessful) {
                    linemanMtrFinalList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return linemanMtrFinalList
    }

    /**
     * Same main-dispatcher call pattern as linemanMtrFinalizationList. Only a 2xx response is
     * assigned.
     */
    fun linemanMtrFinalizationsubmit(mtrMap: Map<String, String>,linemanSubmisionRequest:LinamamMtrFinalizationSubmissionRequest): MutableLiveData<Response<LinemanMtrFinalizationSubmissionResponse>> {
        val linemanMtrFinalList = MutableLiveData<Response<LinemanMtrFinalizationSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.linemanMtrFinalizationsubmit(mtrMap, linemanSubmisionRequest)
                if (response.isSuccessful) {
                    linemanMtrFinalList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return linemanMtrFinalList
    }

    /**
     * Non-2xx responses go to onError and leave this live data empty. The request is made from the
     * main dispatcher.
     */
    fun JE_approveRejectMtrFinalizationList(mtrMap: Map<String, String>): MutableLiveData<Response<MtrCheckFinalizationJEApprovalRejectResponse>> {
        val jeApproveRejectMtrFinalList = MutableLiveData<Response<MtrCheckFinalizationJEApprovalRejectResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.MtrfinalizationJEdata(mtrMap)
                if (response.isSuccessful) {
                    jeApproveRejectMtrFinalList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return jeApproveRejectMtrFinalList
    }

    /**
     * Rejection takes only mtrMap and no body. The call runs from the main dispatcher, like the
     * other finalization methods.
     */
    fun JE_MtrCheckFinalization_Reject(mtrMap: Map<String, String>): MutableLiveData<Response<MtrCheckFinalizationRejectionResponse>> {
        val JE_rejectSubmission = MutableLiveData<Response<MtrCheckFinalizationRejectionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.MtrfinalizationJE_Rejection(mtrMap)
                if (response.isSuccessful) {
                    JE_rejectSubmission.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return JE_rejectSubmission
    }

    /**
     * Approval sends a JeApprovalSubmitReqModel body. A success is assigned; anything else is
     * reported as "Error : <reason> ".
     */
    fun JE_MtrCheckFinalization_Approve(mtrMap: Map<String, String>, je_submissionRequest: JeApprovalSubmitReqModel): MutableLiveData<Response<MtrCheckFinalizationFinalApprovalResponse>> {
        val JE_MtrcheckFinalSubmission = MutableLiveData<Response<MtrCheckFinalizationFinalApprovalResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                val response = mainRepo.je_MtrCheckFinal_submission(mtrMap, je_submissionRequest)
                if (response.isSuccessful) {
                    JE_MtrcheckFinalSubmission.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return JE_MtrcheckFinalSubmission
    }

    /**
     * Posts 2xx responses. For any other status the error body is read as JSON and only its
     * statusmsg field is reported, without the "Error :" prefix. For example, a body of
     * {"statusmsg":"Invalid reading"} sends "Invalid reading" to errorMessage.
     */
    fun calculateEcAndEd(
        mtrMap: Map<String, String>,
        calReq: ECandEDcalculateReq
    ): MutableLiveData<Response<ECandEDCalResModel>> {
        val calResponse = MutableLiveData<Response<ECandEDCalResModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.ecAndedCalculate(mtrMap, calReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    calResponse.postValue(response)
                } else {
                    // A null error body fails the !! with NullPointerException. A body that is not
                    // JSON, or that lacks statusmsg, throws JSONException. Either one escapes to
                    // exceptionHandler, which then reports the exception text instead of the
                    // server message. string() also consumes the OkHttp body, so it can be read
                    // only once.
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return calResponse
    }

    /**
     * Same statusmsg error handling as calculateEcAndEd. This submission returns
     * ReconnectionResponseModel.
     */
    fun submitFinalizeData(
        mtrMap: Map<String, String>,
        finalizeReqModel: FinalizesubmitRequestModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mtrFinalizeRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.sumitfinlizeData(mtrMap, finalizeReqModel)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrFinalizeRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mtrFinalizeRes
    }

    /**
     * Meter change approval list. On error, only the server's statusmsg text reaches errorMessage.
     */
    fun getAllMtrchngAppList(dtrMap: Map<String, String>): MutableLiveData<Response<MtrChangeApprovalListModel>> {
        val mtrapprovalList = MutableLiveData<Response<MtrChangeApprovalListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.getMtrChangeAppList(dtrMap)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrapprovalList.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mtrapprovalList
    }

    /**
     * JE approval of a meter change, with the same JSON error-body reporting as the other approval
     * calls.
     */
    fun mcJeApprovalData(
        mtrMap: Map<String, String>,
        approveReq: JeApprovalRequestModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mcApproveRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.submitJeApproveDetials(mtrMap, approveReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mcApproveRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mcApproveRes
    }


    /**
     * Same flow as mcJeApprovalData. Only the body type, MeterChangeApproveReqModel, and the
     * repository method, submitApproveDetials, differ.
     */
    fun mcApprovalData(
        mtrMap: Map<String, String>,
        approveReq: MeterChangeApproveReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mcApproveRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.submitApproveDetials(mtrMap, approveReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mcApproveRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mcApproveRes
    }

    /**
     * Rejection counterpart of mcApprovalData, taking MeterChangeRejectReqModel and parsing the
     * error body the same way.
     */
    fun mcRejectData(
        mtrMap: Map<String, String>,
        mtrRejctReq: MeterChangeRejectReqModel
    ): MutableLiveData<Response<ReconnectionResponseModel>> {
        val mcRejectRes = MutableLiveData<Response<ReconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.submitRejectDetials(mtrMap, mtrRejctReq)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mcRejectRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mcRejectRes
    }

    /**
     * Pending disconnection list typed GetPDListSDOModel. Errors are reported by their statusmsg
     * field.
     */
    fun getPDList(dtrMap: Map<String, String>): MutableLiveData<Response<GetPDListSDOModel>> {
        val pdList = MutableLiveData<Response<GetPDListSDOModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.getPDListSDO(dtrMap)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    pdList.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return pdList
    }

    /**
     * Counterpart of getPDList through getPDListJE, returning GetPDListJEModel.
     */
    fun getPDListJE(dtrMap: Map<String, String>): MutableLiveData<Response<GetPDListJEModel>> {
        val pdList = MutableLiveData<Response<GetPDListJEModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.getPDListJE(dtrMap)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    pdList.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return pdList
    }

    /**
     * Saves a JE_Save_Data_Model. A 2xx SubmitResponse is posted; otherwise statusmsg is reported.
     */
    fun savPDisconData(
        mtrMap: Map<String, String>,
        disconReqModel: JE_Save_Data_Model
    ): MutableLiveData<Response<SubmitResponse>> {
        val mtrDisconRes = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.savePDisConData(mtrMap, disconReqModel)
            // updating livedata on main thread
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    mtrDisconRes.postValue(response)
                } else {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    onError(jObjError.getString("statusmsg").toString())
                }
            }
        }
        return mtrDisconRes
    }


    /**
     * No switch to the main dispatcher. Both postValue and onError are called from the IO thread,
     * which works because onError also uses postValue.
     */
    fun forwardToJE(
        mtrMap: Map<String, String>,
        disconReqModel: SDOtoJERequestModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val mtrDisconRes = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // fetching data from backend
            val response = mainRepo.forwardPdData(mtrMap, disconReqModel)
            if (response.isSuccessful){
                mtrDisconRes.postValue(response)
            }else{
                // The same statusmsg parsing as the others, so a non-JSON error body ends in
                // exceptionHandler with an exception text.
                val jObjError = JSONObject(response.errorBody()!!.string())
                onError(jObjError.getString("statusmsg").toString())
            }
        }
        return mtrDisconRes
    }

    /**
     * Delegates delivery to showUserDetailsOfLoadApproval, which assigns only 2xx responses. A
     * failure leaves the live data empty and, unlike the login calls, sends nothing to
     * errorMessage.
     */
    fun userDetailsOfLoadApproval(dtrMap: Map<String, String>): MutableLiveData<Response<LoadApprovalUserDetailsResponse>>{
        val consumerDetailsLoadApproval = MutableLiveData<Response<LoadApprovalUserDetailsResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.loadApprovalDetailsnsc(dtrMap = dtrMap)
            withContext(Dispatchers.Main) {
                showUserDetailsOfLoadApproval(response, consumerDetailsLoadApproval)
            }

        }
        return consumerDetailsLoadApproval
    }

    fun nscLoadApprovalSubmit(
        dtrMap: Map<String, String>,
        requestBodyOfLoadApproval: loadApprovalSubmissionRequest
    ): MutableLiveData<Response<loadApprovalSubmissionResponse>> {
        val submitData = MutableLiveData<Response<loadApprovalSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Named arguments make the mapping to loadApproval_nsc explicit, with the request body
            // passed as loadApprovalRequest.
            val response = mainRepo.loadApproval_nsc(
                dtrMap = dtrMap,
                loadApprovalRequest = requestBodyOfLoadApproval
            )
            withContext(Dispatchers.Main) {
                showLoadApprovalSubmit(response, submitData)
            }

        }
        return submitData
    }

    /**
     * Inspection history for NSC, delivered through showInspectionDetails with the same
     * success-only rule.
     */
    fun nscInspectionDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<InspectionHistoryResponse>> {
        val inspectionDetails = MutableLiveData<Response<InspectionHistoryResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.InspectionDetails_nsc(dtrMap = dtrMap)
            withContext(Dispatchers.Main) {
                showInspectionDetails(response, inspectionDetails)
            }

        }
        return inspectionDetails
    }

    /**
     * Estimation preview. showEstimationApprovalUserDetails drops any non-2xx response without a
     * report.
     */
    fun nscEstimationApprovalUserDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<estimationApprovalPreviewResponse>> {
        val estimationDetails = MutableLiveData<Response<estimationApprovalPreviewResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.estimationApprovalUserDetails_nsc(dtrMap = dtrMap)
            withContext(Dispatchers.Main) {
                showEstimationApprovalUserDetails(response, estimationDetails)
            }

        }
        return estimationDetails
    }

    /**
     * Work completion details, delivered success-only through showWorkCompletionDetails.
     */
    fun nscWorkCompletionDetails(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<workCompletionDetailsResponse>> {
        val workCompletionDetails = MutableLiveData<Response<workCompletionDetailsResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.workCompletionDetails_nsc(dtrMap = dtrMap)
            withContext(Dispatchers.Main) {
                showWorkCompletionDetails(response, workCompletionDetails)
            }

        }
        return workCompletionDetails
    }

    /**
     * Shared rule of the five show helpers below: assign the response on success, otherwise do
     * nothing. They use value, so they must run on the main thread, as each caller arranges inside
     * withContext(Dispatchers.Main).
     */
    private fun showUserDetailsOfLoadApproval(
        response: Response<LoadApprovalUserDetailsResponse>,
        updateMutableData: MutableLiveData<Response<LoadApprovalUserDetailsResponse>>
    ) {
        if(response.isSuccessful) {
            updateMutableData.value = response
        }
    }

    /**
     * A failed submission leaves submitData unset, so an observer waiting on it sees neither a
     * response nor any error text.
     */
    private fun showLoadApprovalSubmit(
        response: Response<loadApprovalSubmissionResponse>,
        submitData: MutableLiveData<Response<loadApprovalSubmissionResponse>>
    ) {
        if(response.isSuccessful) {
            submitData.value = response
        }
    }

    /**
     * Success-only assignment for the inspection history; a 4xx or 5xx reply is dropped.
     */
    private fun showInspectionDetails(
        response: Response<InspectionHistoryResponse>,
        inspectionDetailsData: MutableLiveData<Response<InspectionHistoryResponse>>
    ) {
        if(response.isSuccessful) {
            inspectionDetailsData.value = response
        }
    }

    /**
     * Success-only assignment for the estimation preview.
     */
    private fun showEstimationApprovalUserDetails(
        response: Response<estimationApprovalPreviewResponse>,
        estimationDetailsData: MutableLiveData<Response<estimationApprovalPreviewResponse>>
    ) {
        if(response.isSuccessful) {
            estimationDetailsData.value = response
        }
    }

    /**
     * Same success-only assignment. The caller's live data is the only state this touches.
     */
    private fun showWorkCompletionDetails(
        response: Response<workCompletionDetailsResponse>,
        workCompletionDetailsData: MutableLiveData<Response<workCompletionDetailsResponse>>
    ) {
        if(response.isSuccessful) {
            workCompletionDetailsData.value = response
        }
    }

    /**
     * Unlike the work completion details call, the submission result is assigned whatever its
     * status.
     */
    fun nscWorkCompletionDetailsSubmission(
        dtrMap: Map<String, String>,
        workcompletionRequest: workCompletionSubmitRequestModel
    ): MutableLiveData<Response<workCompletionSubmissionResponse>> {
        val workCompletionSubmit: MutableLiveData<Response<workCompletionSubmissionResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.workCompletionSubmit_nsc(dtrMap, workcompletionRequest)
            withContext(Dispatchers.Main) { workCompletionSubmit.value = response }
        }
        return workCompletionSubmit
    }

    /**
     * Package validation result, assigned without a status check.
     */
    fun nscWorkCompletionPckValidate(dtrMap: Map<String, String>): MutableLiveData<Response<workCompletionValidateMMPckgResponse>> {
        val workCompletionvapckvalidate: MutableLiveData<Response<workCompletionValidateMMPckgResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.workCompletionPackageValidation_nsc(dtrMap)
            withContext(Dispatchers.Main) { workCompletionvapckvalidate.value = response }
        }
        return workCompletionvapckvalidate
    }

    /**
     * Search by name. Every response is delivered, including failures with a null body.
     */
    fun nscstatusUserSearchByName(dtrMap: Map<String, String>): MutableLiveData<Response<statusSearchByNameResponse>> {
        val UserDetailsOfstatus: MutableLiveData<Response<statusSearchByNameResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusSearchByname_nsc(dtrMap)
            withContext(Dispatchers.Main) { UserDetailsOfstatus.value = response }
        }
        return UserDetailsOfstatus
    }

    /**
     * Takes a CscDashboardModel body instead of a map, and assigns the CSC count response
     * unconditionally.
     */
    fun getCscCount(mChangeReq: CscDashboardModel): MutableLiveData<Response<CscDashboardResponseModel>> {
        val meterChangeResponse: MutableLiveData<Response<CscDashboardResponseModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getCscCount(mChangeReq)
            withContext(Dispatchers.Main) { meterChangeResponse.value = response }
        }
        return meterChangeResponse
    }

    /**
     * NSC pending count, with no status check.
     */
    fun getNscCount(dtrMap: Map<String, String>): MutableLiveData<Response<nscPendingCountResponse>> {
        val nscCount: MutableLiveData<Response<nscPendingCountResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getNscCount(dtrMap)
            withContext(Dispatchers.Main) { nscCount.value = response }
        }
        return nscCount
    }

    /**
     * Load enhancement list (LoadBillingListModel), assigned whatever its status.
     */
    fun getLoadEnhancement(dtrMap: Map<String, String>): MutableLiveData<Response<LoadBillingListModel>> {
        val nscPendingList: MutableLiveData<Response<LoadBillingListModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getLoadEnhancement(dtrMap)
            withContext(Dispatchers.Main) { nscPendingList.value = response }
        }
        return nscPendingList
    }

    /**
     * NSC package list through getNSCpkgList, with the same unconditional assignment.
     */
    fun getNSCPackageList(dtrMap: Map<String, String>): MutableLiveData<Response<nscPendingListResponse>> {
        val nscPendingList: MutableLiveData<Response<nscPendingListResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getNSCpkgList(dtrMap)
            withContext(Dispatchers.Main) { nscPendingList.value = response }
        }
        return nscPendingList
    }

    // View model for NSC demand calculation, inspection, package and estimation details,
    // package approval submission, and billing count and bill revision calls. Each
    // request runs on a background scope and delivers its result to live data.
    fun nscDemandCalc(dtrMap: Map<String, String>, demandCalc: JsonObject): MutableLiveData<Response<DemandCalculatorResponse>> {
        val dmndCalc = MutableLiveData<Response<DemandCalculatorResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.demandCalc_nsc(dtrMap, demandCalc)
            withContext(Dispatchers.Main) {
                // let on a non-null Response just passes it through. This is therefore a plain
                // assignment of every response, successful or not.
                response.let {
                    dmndCalc.value = it
                }
            }
        }
        return dmndCalc
    }

    fun getNSCInspectionDetail(dtrMap: Map<String, String>): MutableLiveData<Response<InspectionDetailModel>> {
        val nscUserDetail = MutableLiveData<Response<InspectionDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // async is started in the withContext scope on the main dispatcher and awaited at
                // once, so the block finishes before withContext returns. The network call itself
                // moves back to IO through the inner withContext.
                async {
                    // Catching inside the async block means a failure never reaches the exception
                    // handler or the outer launch, so it is reported here.
                    try {
                        val response = withContext(Dispatchers.IO) {
                            mainRepo.getNSCInspectionDetail(dtrMap)
                        }

                        // Both branches assign the same response, so a non-2xx status still
                        // reaches observers. Only a thrown exception leaves the live data unset.
                        if (response.isSuccessful) {
                            nscUserDetail.value = response
                        } else {
                            nscUserDetail.value = response
                        }

                    } catch (e: Exception) {
                        // failed requests leave the live data unset and report the error
                        onError("$e")
                    }
                }.await()
            }
        }
        return nscUserDetail

    }

    /**
     * Same async-and-await structure as getNSCInspectionDetail, reading the package detail through
     * getNSCpkgDetail.
     */
    fun getNSCPackageDetail(dtrMap: Map<String, String>): MutableLiveData<Response<PackageApprovalModel>> {
        val nscUserDetail = MutableLiveData<Response<PackageApprovalModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                async {
                    try {
                        val response = withContext(Dispatchers.IO) {
                            mainRepo.getNSCpkgDetail(dtrMap)
                        }

                        if (response.isSuccessful) {
                            nscUserDetail.value = response
                        } else {
                            nscUserDetail.value = response
                        }

                    } catch (e: Exception) {
                        // failed requests leave the live data unset and report the error
                        onError("$e")
                    }
                }.await()
            }
        }
        return nscUserDetail

    }

    /**
     * Third copy of the async structure, for the estimation detail. Exceptions are caught inside
     * and reported with onError, so exceptionHandler does not see them.
     */
    fun getNSCEstimationDetail(dtrMap: Map<String, String>): MutableLiveData<Response<EstimationUserDetailModel>> {
        val nscUserDetail = MutableLiveData<Response<EstimationUserDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                async {
                    try {
                        val response = withContext(Dispatchers.IO) {
                            mainRepo.getNSCEstimationDetail(dtrMap)
                        }

                        if (response.isSuccessful) {
                            nscUserDetail.value = response
                        } else {
                            nscUserDetail.value = response
                        }

                    } catch (e: Exception) {
                        // failed requests leave the live data unset and report the error
                        onError("$e")
                    }
                }.await()
            }
        }
        return nscUserDetail

    }

    /**
     * Package approval submission. The SubmitResponse is assigned whatever its status.
     */
    fun packageApproval(mtrMap: Map<String, String>, reqModel: PackageApporvalSubmitModel): MutableLiveData<Response<SubmitResponse>> {
        val mtrPkgApproval = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.packageApproval(mtrMap, reqModel)
            withContext(Dispatchers.Main) {
                response.let {
                    mtrPkgApproval.value = it
                }
            }
        }
        return mtrPkgApproval

    }

    /**
     * Takes a map and delivers every response. BillingPendingCount returns the same
     * BillingApprovalCountModel from a TotalCountModel body, but reports failures instead of
     * delivering them.
     */
    fun getBillingCount(dtrMap: Map<String, String>): MutableLiveData<Response<BillingApprovalCountModel>> {
        val billingResponse = MutableLiveData<Response<BillingApprovalCountModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getBillingCount(dtrMap)
            withContext(Dispatchers.Main) {
                response.let {
                    billingResponse.value = it
                }
            }
        }
        return billingResponse

    }

    /**
     * approveBillRevision and approveBillRevisionCCBR take the same ApproveCcbrModel and return
     * BiilingResponse. They differ only in the repository method called.
     */
    fun approveBillRevision(dtrMap: ApproveCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse = MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.approveBillrevision(dtrMap)
            withContext(Dispatchers.Main) {
                response.let {
                    billingResponse.value = it
                }
            }
        }
        return billingResponse

    }

    /**
     * Uses ApprovedCcbrModel and approvedBillrevision. The response is delivered unconditionally.
     */
    fun approvedBillRevision(dtrMap: ApprovedCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse = MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.approvedBillrevision(dtrMap)
            withContext(Dispatchers.Main) {
                response.let {
                    billingResponse.value = it
                }
            }
        }
        return billingResponse

    }

    // Billing revision and lineman complaint requests: each one runs the repository call
    // on the IO dispatcher and hands the result to a live data on the main dispatcher.
    fun rejectBillRevision(dtrMap: RejectCCBRSubmitModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Rejection takes a RejectCCBRSubmitModel, and the response is assigned as it is.
            val response: Response<BiilingResponse> = mainRepo.rejectBillrevision(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    /**
     * CCBR variant of approveBillRevision, calling approveBillrevisionCCBR.
     */
    fun approveBillRevisionCCBR(dtrMap: ApproveCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.approveBillrevisionCCBR(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    /**
     * CCBR variant of approvedBillRevision.
     */
    fun approvedBillRevisionCCBR(dtrMap: ApprovedCcbrModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.approvedBillrevisionCCBR(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    /**
     * CCBR variant of rejectBillRevision.
     */
    fun rejectBillRevisionCCBR(dtrMap: RejectCCBRSubmitModel): MutableLiveData<Response<BiilingResponse>> {
        val billingResponse =
            MutableLiveData<Response<BiilingResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<BiilingResponse> = mainRepo.rejectBillrevisionCCBR(dtrMap)
            withContext(Dispatchers.Main) {
                billingResponse.value = response
            }
        }
        return billingResponse
    }

    /**
     * Submits a lineman complaint with only the map, and every response is delivered.
     */
    fun linemanComplaintSubmit(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanComplaintResponseModel>> {
        val consumerDatailList =
            MutableLiveData<Response<LinemanComplaintResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response: Response<LinemanComplaintResponseModel> =
                mainRepo.linemanSubmit(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // The request functions start background requests to the metering repository and
    // publish their responses through live data, returning the live data to the caller.
    fun JEApproved(dtrMap: Map<String,String>) : MutableLiveData<Response<JEApprovedResponseModel>>{
        val consumerDatailList = MutableLiveData<Response<JEApprovedResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.JEApproved(dtrMap)
            withContext(Dispatchers.Main) {
                // Only a 2xx response is assigned. Otherwise the live data stays empty and "Error
                // : <reason> " goes to errorMessage.
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return consumerDatailList
    }

    /**
     * The parameter is named approveRejectTodRequest but is a TotalCountModel. A success is
     * assigned and a failure reported.
     */
    fun BillingPendingCount(approveRejectTodRequest: TotalCountModel) : MutableLiveData<Response<BillingApprovalCountModel>>{

        val TodMtrresult = MutableLiveData<Response<BillingApprovalCountModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.BillingPendingCount(approveRejectTodRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    TodMtrresult.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return TodMtrresult
    }
    /**
     * BillingApprovalModel body and ApprovalDataModel result, with the same success-or-report
     * rule.
     */
    fun BillingApprovalData(approveRejectTodRequest: BillingApprovalModel) : MutableLiveData<Response<ApprovalDataModel>>{

        val TodMtrresult = MutableLiveData<Response<ApprovalDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.BillingApprovalData(approveRejectTodRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    TodMtrresult.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return TodMtrresult
    }

    /**
     * TOD meter change approve or reject, with a map and a TodMeterApproveRejectRequestModel body.
     * Failures go to onError.
     */
    fun getapproveRejectTodMtrChange( dtrMap: Map<String,String> , approveRejectTodRequest: TodMeterApproveRejectRequestModel)
            : MutableLiveData<Response<ApproveRejectTodMtrApproveResponse>>{
        val TodMtrresult = MutableLiveData<Response<ApproveRejectTodMtrApproveResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getTodApproveRejectmtrChangeApproval(dtrMap,approveRejectTodRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    TodMtrresult.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return TodMtrresult
    }

    /**
     * Pending list typed JeApprovalPendingListModel, with success-only assignment.
     */
    fun JElinemanPendingList(dtrMap: Map<String,String>) : MutableLiveData<Response<JeApprovalPendingListModel>>{
        val consumerDatailList = MutableLiveData<Response<JeApprovalPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.JElinemanPendingList(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
        return consumerDatailList
    }

    // The view model that starts the action list requests on the IO dispatcher
    // and delivers their responses to live data on the main dispatcher.
    fun installActionList(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<CheckMeterJePendingListModel>> {
        val consumerDatailList: MutableLiveData<Response<CheckMeterJePendingListModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.installActionList(dtrMap)
            withContext(Dispatchers.Main) {
                // Assigned whatever its status, so the observer must check isSuccessful.
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    /**
     * TOD action list. Unlike nonTodActionList, a repeat call does not cancel the earlier request,
     * so overlapping requests each deliver to their own live data.
     */
    fun todActionList(dtrMap: Map<String, String>): MutableLiveData<Response<TodActionModel>> {
        val consumerDatailList: MutableLiveData<Response<TodActionModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.todActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    fun nonTodActionList(dtrMap: Map<String, String>): MutableLiveData<Response<NonTodActionModel>> {
        val consumerDatailList: MutableLiveData<Response<NonTodActionModel>> =
            MutableLiveData()
        // Cancels only the previous non-TOD list request, so a newer status replaces an older one.
        // A cancelled request never posts, so the live data it returned stays without a value.
        nonTodListJob?.cancel()
        // The new launch replaces job as usual and is also kept in nonTodListJob below.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nonTodActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        // Read back right after the launch, so nonTodListJob names this request and the next call
        // to nonTodActionList cancels it.
        nonTodListJob = job

        return consumerDatailList
    }

    /**
     * Solar TOD action list. Earlier calls are not cancelled.
     */
    fun solarTodActionList(dtrMap: Map<String, String>): MutableLiveData<Response<SolarTodJEPendingListModel>> {
        val consumerDatailList: MutableLiveData<Response<SolarTodJEPendingListModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.solarTodActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    /**
     * Solar action list with the same unconditional assignment.
     */
    fun solarActionList(dtrMap: Map<String, String>): MutableLiveData<Response<SolarJEPendingListModel>> {
        val consumerDatailList: MutableLiveData<Response<SolarJEPendingListModel>> =
            MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.solarActionList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    // Each loader fetches one list of pending items for a DTR map on the IO dispatcher,
    // then hands the result to a LiveData on the main dispatcher.
    fun linemanPendingListTod(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanTodPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<LinemanTodPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListTod(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Solar TOD lineman pending list through linemanPendingListSolarTod.
     */
    fun linemanPendingListSolarTod(dtrMap: Map<String, String>): MutableLiveData<Response<SolarTodLinemanPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<SolarTodLinemanPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListSolarTod(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Solar lineman pending list, delivered whatever its status.
     */
    fun linemanPendingListSolar(dtrMap: Map<String, String>): MutableLiveData<Response<SolarLinemanPendingListModel>> {

        val consumerDatailList = MutableLiveData<Response<SolarLinemanPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListSolar(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Installation pending list, typed CheckMeterInstallLinemanModel.
     */
    fun linemanPendingListInstall(dtrMap: Map<String, String>): MutableLiveData<Response<CheckMeterInstallLinemanModel>> {
        val consumerDatailList = MutableLiveData<Response<CheckMeterInstallLinemanModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListInstall(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Returns LinemanNonTodPendingListModel, the same type as linemanPendingListNonTod, but from
     * linemanPendingListInspection, so the two lists share one model.
     */
    fun linemanPendingListInspection(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanNonTodPendingListModel>> {

        val consumerDatailList = MutableLiveData<Response<LinemanNonTodPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListInspection(dtrMap)

            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Non-TOD lineman pending list, with the same model as the inspection list above.
     */
    fun linemanPendingListNonTod(dtrMap: Map<String, String>): MutableLiveData<Response<LinemanNonTodPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<LinemanNonTodPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingListNonTod(dtrMap)
            // Publish the result on the main thread
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * CSC lineman pending list, with no status check.
     */
    fun linemanPendingList(dtrMap: Map<String, String>): MutableLiveData<Response<CscLinemanPendingListModel>> {
        val consumerDatailList = MutableLiveData<Response<CscLinemanPendingListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanPendingList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Status search by account number. Every response is delivered.
     */
    fun statusViewByAcNo(dtrMap: Map<String, String>): MutableLiveData<Response<SearchByAcNoModel>> {
        val consumerDatailList = MutableLiveData<Response<SearchByAcNoModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusViewByAcNo(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Finalization pending list through finalizationPending.
     */
    fun finalizationPending(dtrMap: Map<String, String>): MutableLiveData<Response<FinalizationPendingModel>> {
        val consumerDatailList = MutableLiveData<Response<FinalizationPendingModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.finalizationPending(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Burnt meter list, assigned as returned.
     */
    fun meterBurntList(dtrMap: Map<String, String>): MutableLiveData<Response<MeterBurntListModel>> {
        val consumerDatailList = MutableLiveData<Response<MeterBurntListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.meterBurntList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // Each fetch runs its repository call on the IO dispatcher and hands the result
    // to the LiveData it returns, on the main thread.
     fun installationPending(dtrMap: Map<String, String>): MutableLiveData<Response<CscInstallationListModel>> {
        val consumerDatailList = MutableLiveData<Response<CscInstallationListModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.installationPending(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
     /**
      * Status search by complaint number through statusViewByComNo.
      */
     fun statusViewByComplaintNo(dtrMap: Map<String, String>): MutableLiveData<Response<SearchByComNoModel>> {
        val consumerDatailList = MutableLiveData<Response<SearchByComNoModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusViewByComNo(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    /**
     * Takes no arguments, because notificationData needs no map.
     */
    fun notificationFetch(): MutableLiveData<Response<NotificationDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<NotificationDetailsModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.notificationData()
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    /**
     * DtrModel list for service release, assigned unconditionally.
     */
    fun dtrServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<DtrModel>> {
        val consumerDatailList = MutableLiveData<Response<DtrModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.dtrServiceRelease(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    /**
     * SubstationModel list for service release.
     */
    fun substationServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<SubstationModel>> {
        val consumerDatailList = MutableLiveData<Response<SubstationModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.substationServiceRelease(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    /**
     * Capacity list typed dtrCapacityModel, assigned as returned.
     */
    fun dtrCapacityInspection(dtrMap: Map<String, String>): MutableLiveData<Response<dtrCapacityModel>> {
        val consumerDatailList = MutableLiveData<Response<dtrCapacityModel>>()
        job= CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.dtrCapacityInspection(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // Each request calls the repository on the IO dispatcher and then switches to the main
    // dispatcher to hand the response to the returned live data.
    fun groupInspection(dtrMap: Map<String, String>):MutableLiveData<Response<GroupInspectionModel>>{
        val consumerDatailList = MutableLiveData<Response<GroupInspectionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.groupInspection(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * IdentifyOfNetworkModel data, assigned as returned.
     */
    fun identityInspection(dtrMap: Map<String, String>):MutableLiveData<Response<IdentifyOfNetworkModel>>{
        val consumerDatailList = MutableLiveData<Response<IdentifyOfNetworkModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.identityInspection(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Request nature list (RequestNatureModel).
     */
    fun natureRequest(dtrMap: Map<String, String>):MutableLiveData<Response<RequestNatureModel>>{
        val consumerDatailList = MutableLiveData<Response<RequestNatureModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.natureRequest(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * All request types, as AllRequestCollectionModel.
     */
    fun allTypeRequest(dtrMap: Map<String, String>):MutableLiveData<Response<AllRequestCollectionModel>>{
        val consumerDatailList = MutableLiveData<Response<AllRequestCollectionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.allTypeRequest(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * SubstationProjectModel list, assigned as returned.
     */
    fun substationInspection(dtrMap: Map<String, String>):MutableLiveData<Response<SubstationProjectModel>>{
        val consumerDatailList = MutableLiveData<Response<SubstationProjectModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.substationInspection(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // Collection-dashboard functions: each one fetches a summary through the repository
    // on the IO dispatcher, then posts the result to a live data on the main dispatcher.
    fun countercollectionDashobard(
        dtrMap: CounterReportModel,

        ): MutableLiveData<Response<CounterDashboardModel>> {

        val consumerDatailList = MutableLiveData<Response<CounterDashboardModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.countercollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    /**
     * Metering summary from a MeteringSummaryModel body.
     */
    fun meteringcollectionDashobard(
        dtrMap: MeteringSummaryModel,

        ): MutableLiveData<Response<MeteringSummaryResponseModel>> {

        val consumerDatailList = MutableLiveData<Response<MeteringSummaryResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.meteringcollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
    /**
     * CSC detail summary from a CscDetailListModel body.
     */
    fun CscDetailcollectionDashobard(dtrMap: CscDetailListModel,
                                     ): MutableLiveData<Response<CscDetailModel>> {

        val consumerDatailList = MutableLiveData<Response<CscDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.CscDetailcollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
    /**
     * CSC summary from a CscModel body.
     */
    fun CsccollectionDashobard(
        dtrMap: CscModel,

        ): MutableLiveData<Response<CscSummaryModel>> {

        val consumerDatailList = MutableLiveData<Response<CscSummaryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.CsccollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }
    /**
     * Billing summary from a BillingSummaryModel body.
     */
    fun billingcollectionDashobard(
        dtrMap: BillingSummaryModel,

        ): MutableLiveData<Response<BillingSummaryResponseModel>> {

        val consumerDatailList = MutableLiveData<Response<BillingSummaryResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.billingcollectionDashobard(dtrMap)
            withContext(Dispatchers.Main){
                consumerDatailList.value = response
            }
        }

        return consumerDatailList
    }

    /**
     * Takes an IdfRequestModel body. Besides nonTodActionList, it is the only list that cancels
     * its own previous request.
     */
    fun idfMeterList(dtrMap: IdfRequestModel): MutableLiveData<Response<MeterIdfListModel>> {
        val consumerDatailList = MutableLiveData<Response<MeterIdfListModel>>()
        // Cancels only the previous IDF list request. Its LiveData then never receives a value.
        idfListJob?.cancel()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.idfList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        // Stored right after the launch, so the next idfMeterList call cancels this request.
        idfListJob = job
        return consumerDatailList
    }

    fun collectionDashobard(dtrMap: CollectionFetchModel): MutableLiveData<Response<CollectionDashboardModel>> {
        val consumerDatailList = MutableLiveData<Response<CollectionDashboardModel>>()
        // Overwrites job without cancelling, so job always refers to the latest launch across all
        // methods.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.collectionDashobard(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Initiated power outage list from a PowerOutageInfoModel.
     */
    fun powerOutageInitiatedList(dtrMap: PowerOutageInfoModel): MutableLiveData<Response<InititaedListModel>> {
        val consumerDatailList = MutableLiveData<Response<InititaedListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.powerOutageInitiatedList(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Division list for power outage, from the same PowerOutageInfoModel body as the initiated
     * list.
     */
    fun powerOutageDivision(dtrMap: PowerOutageInfoModel): MutableLiveData<Response<DivisionPowerOutageModel>> {
        val consumerDatailList = MutableLiveData<Response<DivisionPowerOutageModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.powerOutageDivision(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Subdivision list, from a PowerOutageSubdivisionModel.
     */
    fun subDivisionOutage(dtrMap: PowerOutageSubdivisionModel): MutableLiveData<Response<SubDivisionModel>> {
        val consumerDatailList = MutableLiveData<Response<SubDivisionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.subDivisionOutage(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // Each function starts a background request to the repository and hands the
    // response to a live data on the main thread.
    fun substationOutage(dtrMap: PowerOutageSubstationModel): MutableLiveData<Response<SubstationPowerOutageModel>> {
        val consumerDatailList = MutableLiveData<Response<SubstationPowerOutageModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.substationOutage(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    /**
     * Feeder list from a PowerOutageFeederModel.
     */
    fun feederOutage(dtrMap: PowerOutageFeederModel): MutableLiveData<Response<FeederOutageModel>> {
        val consumerDatailList = MutableLiveData<Response<FeederOutageModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.feederOutage(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }
    /**
     * Feeder list for service release, taking a map instead of a body model.
     */
    fun feederServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<FeederModel>> {
         val consumerDatailList = MutableLiveData<Response<FeederModel>>()
         job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
             val response = mainRepo.feederServiceRelease(dtrMap)
             withContext(Dispatchers.Main) {
                 consumerDatailList.value = response
             }
         }
         return consumerDatailList
    }

    /**
     * All divisions for service release.
     */
    fun alldivisionServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<GetAllDivisionModel>> {
        val consumerDatailList = MutableLiveData<Response<GetAllDivisionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.alldivisionServiceRelease(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Relevant divisions for service release, through relevantdivisionServiceRelease.
     */
    fun relevantdivisionServiceRelease(dtrMap: Map<String, String>): MutableLiveData<Response<GetRelevantDivsionModel>> {
        val consumerDatailList = MutableLiveData<Response<GetRelevantDivsionModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.relevantdivisionServiceRelease(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    // Service release, registration, status and sealing lookups: five fetch
    // functions. Each function queries the repository on the IO dispatcher and posts
    // the response to a LiveData on the main dispatcher.
    fun releaseServiceFetch(dtrMap:Map<String, String>): MutableLiveData<Response<ServiceReleaseApplicantDataModel>> {

        val consumerDatailList: MutableLiveData<Response<ServiceReleaseApplicantDataModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.releasedServiceByRegNo(dtrMap)
            withContext(Dispatchers.Main) {
                // The handler is built with the raw response, the live data and this view model,
                // and is invoked at once with ().
                ReleaseServiceFetchHandler(response,consumerDatailList, this@MeteringVM)()
            }
        }
        return consumerDatailList
    }


    fun detailRegistrationFetch(dtrMap:Map<String, String>): MutableLiveData<Response<DetailRegListModel>> {

        val consumerDatailList: MutableLiveData<Response<DetailRegListModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.detailRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                // Same construction as in releaseServiceFetch, but the handler is run through its
                // handle() method.
                DetailRegistrationFetchHandler(response,consumerDatailList, this@MeteringVM).handle()
            }
        }
        return consumerDatailList
    }

    fun ltRegistrationFetch(dtrMap:Map<String, String>): MutableLiveData<Response<DivisionOfficeModel>> {

        val consumerDatailList: MutableLiveData<Response<DivisionOfficeModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                // Callback object run with execute() on the main dispatcher.
                LtRegistrationFetchCallback(response,consumerDatailList, this@MeteringVM).execute()
            }
        }
        return consumerDatailList
    }

    fun nscstatusUserDetails(dtrMap: Map<String, String>): MutableLiveData<Response<UserDetailsOfStatusResponse>> {

        val statusDetails: MutableLiveData<Response<UserDetailsOfStatusResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusUserDetails_nsc(dtrMap)
            withContext(Dispatchers.Main) {
                // Ref-wrapped response and live data plus this view model, invoked with ().
                NscstatusUserDetailsLambda(refOf(response),refOf(statusDetails), this@MeteringVM)()
            }
        }
        return statusDetails
    }

    fun nscSealingUserSearch(dtrMap: Map<String, String>): MutableLiveData<Response<NscSealingDocUploadSearchModel>> {

        val nscSealingDocUploadSearch: MutableLiveData<Response<NscSealingDocUploadSearchModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nscSealingUserSearch(dtrMap)
            withContext(Dispatchers.Main) {
                // Called with the response and the live data only. No view model is passed.
                handleNscSealingUserSearch(response,nscSealingDocUploadSearch)
            }
        }
        return nscSealingDocUploadSearch
    }

    /**
     * Passes the context to the repository along with the map, unlike the search call above.
     */
    fun nscSealingUploadSubmit(context: Context, dtrMap: Map<String, String>): MutableLiveData<Response<DocsResponseModel>> {
        val nscSealingUploadSubmit = MutableLiveData<Response<DocsResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nscSealingUploadSubmit(context, dtrMap)
            withContext(Dispatchers.Main) {
                handleNscSealingUploadSubmit(
                    response,
                    nscSealingUploadSubmit,
                )
            }
        }
        return nscSealingUploadSubmit
    }

    fun categoryLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<CategoryModel>> {
        val consumerDatailList = MutableLiveData<Response<CategoryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.categoryDataRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                // invokeSuspend is called as an ordinary method here, on the main dispatcher, with
                // the response, the live data and this view model.
                CategoryLtFetchLambda(
                    response,
                    consumerDatailList,
                    this@MeteringVM
                ).invokeSuspend()
            }
        }
        return consumerDatailList
    }

    fun regFees(dtrMap: Map<String, String>): MutableLiveData<Response<LtFeesModel>> {
        val consumerDatailList = MutableLiveData<Response<LtFeesModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.regFees(dtrMap)
            withContext(Dispatchers.Main) {
                // handleRegFees receives this view model as a third argument.
                handleRegFees(
                    response,
                    consumerDatailList,
                    this@MeteringVM
                )
            }
        }
        return consumerDatailList
    }

    fun getMeterTypeFor_nsc(dtrMap: Map<String, String>): MutableLiveData<Response<getMeterTypeResponse>> {
        val mtrTypeList = MutableLiveData<Response<getMeterTypeResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The response is named response0 and is passed with mtrTypeList to
            // handleMeterTypeForNsc.
            val response0 = mainRepo.getMtrType(dtrMap)
            withContext(Dispatchers.Main) {
                handleMeterTypeForNsc(
                    response0,
                    mtrTypeList
                )
            }
        }
        return mtrTypeList
    }


    fun subCategoryLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<SubCategoryModel>> {
        val consumerDatailList = MutableLiveData<Response<SubCategoryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.subCategoryDataRegistration(dtrMap)
            withContext(Dispatchers.Main) {
                // Ref-wrapped response and live data, invoked immediately with ().
                SubCategoryLtFetchSuspend(
                    refOf(response),
                    refOf(consumerDatailList),
                    this@MeteringVM
                )()
            }
        }
        return consumerDatailList
    }

    /*
     * Each fetch method returns its own LiveData, which receives at most one Response.
     */
    // Validation and purpose-fetch flows: launch a coroutine on Dispatchers.IO,
    // call the repository function with the request body, and post the Response
    // into the returned LiveData on the Main dispatcher.
    fun purposeLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<PurposeModel>> {

        val consumerDatailList: MutableLiveData<Response<PurposeModel>> =
            MutableLiveData<Response<PurposeModel>>()


        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.purposeDataRegistration(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    // postValue inside apply, even on the main dispatcher, so delivery waits for a
                    // later main-loop pass. The value apply returns is not used.
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    /**
     * Service connection validation. Whatever serviceValidation returns is posted.
     */
    fun serviceValidation(dtrMap: Map<String, String>): MutableLiveData<Response<ServiceConnectionModel>> {

        val consumerDatailList: MutableLiveData<Response<ServiceConnectionModel>> =
            MutableLiveData<Response<ServiceConnectionModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.serviceValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    /**
     * Written with the fully qualified name because a different DtrModel, from
     * NSC.Fragments.ServiceRelease.Model, is already imported under the same simple name.
     */
    fun dtrValidation(dtrMap: Map<String, String>): MutableLiveData<Response<com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel>> {

        val consumerDatailList: MutableLiveData<Response<com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel>> =
            MutableLiveData<Response<com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.dtrValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    /**
     * Consumer validation, posted without a status check.
     */
    fun consValidation(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerModel>> {

        val consumerDatailList: MutableLiveData<Response<ConsumerModel>> =
            MutableLiveData<Response<ConsumerModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.consValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    /**
     * Employee id validation, with the same delivery.
     */
    fun empIdValidation(dtrMap: Map<String, String>): MutableLiveData<Response<EmpIdValidationModel>> {

        val consumerDatailList: MutableLiveData<Response<EmpIdValidationModel>> =
            MutableLiveData<Response<EmpIdValidationModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.empIdValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    /**
     * Pole validation. PoleModel here is the LtRegistration one, while poleDetail further down
     * qualifies the ServiceRelease PoleModel.
     */
    fun poleValidation(dtrMap: Map<String, String>): MutableLiveData<Response<PoleModel>> {

        val consumerDatailList: MutableLiveData<Response<PoleModel>> =
            MutableLiveData<Response<PoleModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {


            val response = mainRepo.poleValidation(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.apply {
                    postValue(response)
                }

            }

        }

        return consumerDatailList


    }

    // Each request runs on the IO dispatcher and hands its result to the returned live data on the main dispatcher.
    fun material_lineman(dtrMap: Map<String, String>): MutableLiveData<Response<MaterialModel>> {
        val consumerDatailList = MutableLiveData<Response<MaterialModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.material_lineman(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }

    /**
     * No request data: the repository call takes no arguments.
     */
    fun material(): MutableLiveData<Response<MaterialModel>> {
        val consumerDatailList = MutableLiveData<Response<MaterialModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.material()

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }

    /**
     * Officer name for a substation, assigned as returned.
     */
    fun substationOfficerName(dtrMap: Map<String, String>): MutableLiveData<Response<OfficerNameModel>> {
        val consumerDatailList = MutableLiveData<Response<OfficerNameModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.substationOfficerName(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }

    /**
     * Substation office details, assigned as returned.
     */
    fun substationOffice(dtrMap: Map<String, String>): MutableLiveData<Response<SubstationOfficeDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<SubstationOfficeDetailsModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.substationOffice(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }


    /**
     * Block list for LT registration through blockDataRegistration.
     */
    fun blockLtFetch(dtrMap: Map<String, String>): MutableLiveData<Response<BlockModel>> {
        val consumerDatailList = MutableLiveData<Response<BlockModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.blockDataRegistration(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }


    /**
     * Reads DocsResponseModel from ltDocsSuccess, the same type that nscSealingUploadSubmit
     * returns.
     */
    fun ltDocsSuccess(dtrMap: Map<String, String>): MutableLiveData<Response<DocsResponseModel>> {
        val consumerDatailList = MutableLiveData<Response<DocsResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val consumerDatailsRepo = mainRepo.ltDocsSuccess(dtrMap)

            withContext(Dispatchers.Main) {
                consumerDatailList.value = consumerDatailsRepo
            }

        }
        return consumerDatailList
    }

    // View model calls that submit metering and CSC requests on the IO dispatcher
    // and publish their responses through live data on the main thread.
    /*CSC Lineman*/
    fun cscLinemanSubmit(
        dtrMap: Map<String, String>,
        updatebody: CscLinemanSubmitReqModel): MutableLiveData<Response<StatusUpdateResponse>> {
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.cscLinemanSubmit (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                cscLinemanSubmitOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    /**
     * Assigns the response on both branches. On failure it also reports "Error :<reason> " with no
     * space after the colon, so observers get the failed Response and errorMessage gets the text.
     */
    private fun cscLinemanSubmitOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*CSC Pending JE Approval*/
    fun cscJEApproval(
        dtrMap: Map<String, String>,
        updatebody: StatusUpdateRequestBody): MutableLiveData<Response<StatusUpdateResponse>> {
        // Uses StatusUpdateRequestBody, the same body statusUpdate takes, but calls cscJEApproval.
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.cscJEApproval (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                cscJEApprovalOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    /**
     * Same rule as cscLinemanSubmitOnMain: the value is set first, then the error is reported on
     * failure.
     */
    private fun cscJEApprovalOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*CSC Pending Collection*/
    fun billPayment(
        dtrMap: Map<String, String>,
        updatebody: BillPaymentSubmitModel): MutableLiveData<Response<StatusUpdateResponse>> {
        // Bill payment submission with a BillPaymentSubmitModel body. The result type is
        // StatusUpdateResponse, as for the CSC calls.
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.billPayment (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                billPaymentOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    /**
     * Order on failure: the failed response is assigned first, then onError posts its reason.
     */
    private fun billPaymentOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*Status Update*/
    fun statusUpdate(
        dtrMap: Map<String, String>,
        updatebody: StatusUpdateRequestBody): MutableLiveData<Response<StatusUpdateResponse>> {
        // Same request body as cscJEApproval. A failure both delivers the response and reports it.
        val consumerDatailList = MutableLiveData<Response<StatusUpdateResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.statusUpdate (dtrMap,updatebody)
            withContext(Dispatchers.Main) {
                statusUpdateOnMain(response,consumerDatailList)
            }
        }
        return consumerDatailList
    }
    private fun statusUpdateOnMain (response: Response<StatusUpdateResponse>,
                                        consumerDatailList: MutableLiveData<Response<StatusUpdateResponse>>
    ) {
        if (response.isSuccessful) {
            consumerDatailList.value  = response
        } else {
            consumerDatailList.value = response

            onError("Error :${response.message()} ")
        }
    }

    /*CSC Pending - NPS Count*/
    fun getCscNpsCount(dtrMap: Map<String, String>): MutableLiveData<Response<cscPendingNPSCountModel>> {
        // NPS count for CSC pending items, delivered by getCscNpsCountOnMain.
        val cscPendingCountList = MutableLiveData<Response<cscPendingNPSCountModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPendingCountCSCNPS (dtrMap)
            withContext(Dispatchers.Main) {
                getCscNpsCountOnMain(response,cscPendingCountList)
            }
        }
        return cscPendingCountList
    }

    /**
     * The parameter named todayDCBList is the caller's NPS count live data, and it is assigned on
     * both branches.
     */
    private fun getCscNpsCountOnMain (response: Response<cscPendingNPSCountModel>,
                                 todayDCBList: MutableLiveData<Response<cscPendingNPSCountModel>>
    ) {
        if (response.isSuccessful) {
            todayDCBList.value  = response
        } else {
            todayDCBList.value = response

            onError("Error :${response.message()} ")
        }
    }

    // These methods start background requests for CSC pending lists and for deleting or
    // submitting metering records, and pass the results back to LiveData on the main dispatcher.
    fun getCscNpsPendingList(dtrMap: Map<String, String>): MutableLiveData<Response<cscPendingDetailsListModel>> {
        val cscPendingListDetails = MutableLiveData<Response<cscPendingDetailsListModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPendingCountDetails(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    cscPendingListDetails.postValue(response)
                } else {
                    // Reports the raw reason phrase with no prefix, so an empty reason posts an
                    // empty string.
                    onError(response.message())
                }
            }
        }
        return cscPendingListDetails
    }

    /**
     * Service release submission. It posts on success and otherwise reports the bare reason.
     */
    fun submitServiceRData(dtrMap: Map<String, String>, nseReq: ServiceRRequestModel): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.serviceRMtrRes(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    /**
     * Deletes a CSC non-TOD record. A success is posted and a failure reported.
     */
    fun cscDeleteNonTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.cscDeleteNonTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    /**
     * Same delete pattern for an install record.
     */
    fun deleteInstallRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteInstallRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    /**
     * Delete for a TOD record, with the same rule.
     */
    fun deleteTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    /**
     * Delete for a solar TOD record.
     */
    fun deleteSolarTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteSolarTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    responseList.postValue(response)
                } else {
                    onError(response.message())
                }
            }
        }
        return responseList
    }

    // View model for the metering delete and submit calls. Each function starts a
    // background request through the repository, then hands the result to a
    // main-thread helper that publishes it through a live data.
    fun deleteSolarRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteSolarRecord(dtrMap)
            withContext(Dispatchers.Main) {
                // Delivery is handed to handleDeleteSolarRecordResponse, so this method has no
                // status check of its own.
                handleDeleteSolarRecordResponse(response, responseList)
            }
        }
        return responseList
    }

    /**
     * Non-TOD delete with its own handler.
     */
    fun deleteNonTodRecord(dtrMap: Map<String, String>): MutableLiveData<Response<NMEResponseModel>> {
        val responseList = MutableLiveData<Response<NMEResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.deleteNonTodRecord(dtrMap)
            withContext(Dispatchers.Main) {
                handleDeleteNonTodRecordResponse(response, responseList)
            }
        }
        return responseList
    }

    /**
     * Returns a Response of a plain List of NSCMeterStockDetailModel rather than a wrapper model.
     */
    fun getNewDetailNsc(
        dtrMap: Map<String, String>
        , nseMtrReq: MeterStockRequestBody
    )
            : MutableLiveData<Response<List<NSCMeterStockDetailModel>>> {
        val responseList = MutableLiveData<Response<List<NSCMeterStockDetailModel>>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getNscNewMeterDetail(dtrMap,nseMtrReq)
            withContext(Dispatchers.Main) {
                // The handler takes this view model first, then the response and the live data.
                handleNewDetailNscResponse(this@MeteringVM, response, responseList)
            }
        }
        return responseList
    }

    fun submitLtRegDataFast(dtrMap: Map<String, String>, nseReq: LtSubmitFastReqBodyModel): MutableLiveData<Response<LtSubmitResponseModel>> {
        val responseList = MutableLiveData<Response<LtSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltSubmitFast(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                // The Ref-wrapped response and live data plus this view model go to the handler in
                // a plain call, not an invoke.
                handleSubmitLtRegDataFastResponse(refOf(response), refOf(responseList),this@MeteringVM)
            }
        }
        return responseList
    }

    /**
     * Regular LT submission, with the same handler pattern as submitLtRegDataFast but with
     * LtSumitReqBodyModel.
     */
    fun submitLtRegData(dtrMap: Map<String, String>, nseReq: LtSumitReqBodyModel): MutableLiveData<Response<LtSubmitResponseModel>> {
        val responseList = MutableLiveData<Response<LtSubmitResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltSubmit(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                handleSubmitLtRegDataResponse(refOf(response), refOf(responseList),this@MeteringVM)
            }
        }
        return responseList
    }

    // Starts background requests for metering, service release and NSC data and hands
    // each result back through a live data object on the main thread.
    fun uploadLtDocsData(dtrMap: Map<String, String>, nseReq : UploadLtDocsReqModel): MutableLiveData<Response<LtUploadDocsResponseModel>> {
        val responseList = MutableLiveData<Response<LtUploadDocsResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.ltUploadSubmit(dtrMap, nseReq)
            withContext(Dispatchers.Main) {
                // UI
                handleUploadLtDocsDataResponse(response,responseList)

            }
        }
        return responseList
    }

    /**
     * Fully qualified because a different PoleModel, from LtRegistration.Model, is imported.
     */
    fun poleDetail(dtrMap: Map<String, String>): MutableLiveData<Response<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel>> {
        val consumerDatailList = MutableLiveData<Response<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPoleDetail(dtrMap)
            withContext(Dispatchers.Main) {
                // UI
                PoleDetailLambda(refOf(response),refOf(consumerDatailList), this@MeteringVM)()

            }
        }
        return consumerDatailList
    }

    /**
     * NSC user details, delivered through handleUserDetailsNSCResponse.
     */
    fun userDetailsNSC(dtrMap: Map<String, String>): MutableLiveData<Response<nscUserDetailsResponse>> {
        val consumerDatailList = MutableLiveData<Response<nscUserDetailsResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.nscUserDetails(dtrMap)
            withContext(Dispatchers.Main) {
                // UI
                handleUserDetailsNSCResponse(response, consumerDatailList)

            }
        }
        return consumerDatailList
    }

    /**
     * Estimation approval submission. The body and map go to estimationApprovalSubmission_nsc.
     */
    fun nscEstimationApprovalSubmission(dtrMap: Map<String, String>,estimationApprovalrequest : estimationApprovalSubmissionRequest): MutableLiveData<Response<estimationApprovalSubmissionResponse>> {
        val estimationsubmission= MutableLiveData<Response<estimationApprovalSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.estimationApprovalSubmission_nsc(dtrMap, estimationApprovalrequest)
            withContext(Dispatchers.Main) {
                // UI
                handleNscEstimationApprovalSubmission(response, estimationsubmission)

            }
        }
        return estimationsubmission
    }


    /**
     * Saves the NSC meter allocation from the map alone.
     */
    fun nscMtrAlloactionsave(dtrMap: Map<String, String>): MutableLiveData<Response<saveNscMtrAllocationResponse>> {
        val mtrallocationlist = MutableLiveData<Response<saveNscMtrAllocationResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.mtrDetailsaveNSC(dtrMap)
            withContext(Dispatchers.Main) {
                // UI
                handleNscMtrAlloactionsave(response , mtrallocationlist)

            }
        }
        return mtrallocationlist
    }

    // Coroutine-backed calls that load metering, billing, lineman login and
    // forwarding data on the IO dispatcher and publish the results into live data.
    fun mtrDetailsNSC(dtrMap: Map<String, String>, mtrRequest: MeterSearchRequestModel): MutableLiveData<Response<MeterSearchResponseModel>> {
        val mtrDetailsList = MutableLiveData<Response<MeterSearchResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.mtrDetailsnsc(dtrMap,mtrRequest)
            withContext(Dispatchers.Main) {
                // postValue on the main dispatcher. Every response is posted, successful or not.
                mtrDetailsList.postValue(response)
            }
        }
        return mtrDetailsList
    }

    /**
     * Bill revision preview, posted without a status check.
     */
    fun billDetail(dtrMap: Map<String, String>): MutableLiveData<Response<BillRevisionDetailModel>> {
        val consumerDatailList = MutableLiveData<Response<BillRevisionDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getRevisionPreviewDetails(dtrMap)
            withContext(Dispatchers.Main) {
                consumerDatailList.postValue(response)
            }
        }
        return consumerDatailList
    }

    fun getTodAllMtrchngAppList(dtrMap: Map<String, String>): MutableLiveData<Response<TodMeterChangeApprovalModel>> {
        val tod_mtrapprovalList = MutableLiveData<Response<TodMeterChangeApprovalModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The helper is called directly in the IO coroutine with the live data and the map. No
            // switch to the main dispatcher happens here.
            loadTodAllMtrchngAppList(tod_mtrapprovalList,dtrMap)
        }
        return tod_mtrapprovalList
    }

    /**
     * Lineman login posts every response, unlike getLoginData, which reports failures instead.
     */
    fun getLoginDataOfLineMan(context: Context, dtrMap: Map<String, String>): MutableLiveData<Response<LinemanLoginModel>> {
        val loginReso = MutableLiveData<Response<LinemanLoginModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.linemanloginData(context,dtrMap)
            withContext(Dispatchers.Main) {
                loginReso.postValue(response)
            }
        }
        return loginReso
    }

    /**
     * TOD meter change forward. It posts the SubmitResponse unconditionally.
     */
    fun forwardToLinemanMcTod(dtrMap: Map<String, String>, forwardRequest: TodLinemanAssignSubmitRequestModel) : MutableLiveData<Response<SubmitResponse>> {
        val forwardData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMcTod(dtrMap, forwardRequest)
            withContext(Dispatchers.Main) {
                forwardData.postValue(response)
            }
        }
        return forwardData
    }

    /**
     * Solar TOD forward with SolarTodLinemanAssignModel.
     */
    fun forwardToLinemanSolarTodMc(dtrMap: Map<String, String>, forwardRequest: SolarTodLinemanAssignModel): MutableLiveData<Response<SubmitResponse>> {
        val forwardData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanSolarTodMc(dtrMap, forwardRequest)
            withContext(Dispatchers.Main) {
                forwardData.postValue(response)
            }
        }
        return forwardData
    }

    /**
     * Solar forward. It assigns with value on the main dispatcher rather than postValue.
     */
    fun forwardToLinemanSolarMc(
        dtrMap: Map<String, String>,
        forwardRequest: SolarMeterLinemanAssignModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanSolarMc(
                dtrMap,
                forwardRequest
            )

            // Publish the result on the main thread
            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }

    /**
     * Sends a list of maps in one request and assigns the JeAssignResponeModel response as
     * returned.
     */
    fun jeDisconnectionMultipleAssign(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>?
    ): MutableLiveData<Response<JeAssignResponeModel>> {
        val forwardData: MutableLiveData<Response<JeAssignResponeModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.jeDisconnectionMultipleAssign(
                dtrMap,
                arrayList!!
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }


    /**
     * Bulk variant of forwardToLinemanMcInstall, taking a list of maps.
     */
    fun forwardToLinemanMcInstallMultiple(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>?
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMcInstallMultiple(
                dtrMap,
                arrayList!!
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }


    /**
     * Single installation forward with a CheckMeterInstallLinemanAssignModel.
     */
    fun forwardToLinemanMcInstall(
        dtrMap: Map<String, String>,
        forwardRequest: CheckMeterInstallLinemanAssignModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMcInstall(
                dtrMap,
                forwardRequest
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }

    /**
     * Meter change forward with Lineman_Mc_RequestModel. Every response is assigned.
     */
    fun forwardToLinemanMc(
        dtrMap: Map<String, String>,
        forwardRequest: Lineman_Mc_RequestModel
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLinemanMc(
                dtrMap,
                forwardRequest
            )

            withContext(Dispatchers.Main) {
                forwardData.value = response
            }
        }

        return forwardData
    }

    // Loads forwarding, meter-check, payment and cheque or page validation data from the
    // repository in a background coroutine and then publishes the results through live data
    // on the main thread.
    fun forwardToLineman(
        dtrMap: Map<String, String>, forwardRequest: JeCscLinemanAssignSubmitModel,
    ): MutableLiveData<Response<SubmitResponse>> {
        val forwardData: MutableLiveData<Response<SubmitResponse>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.forwardToLineman(dtrMap, forwardRequest)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    forwardData.value = response
                } else {
                    // this@MeteringVM is written out because the receiver inside withContext is a
                    // CoroutineScope. It calls the same onError.
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return forwardData
    }

    /**
     * Check meter list. Only 2xx responses are assigned.
     */
    fun getCheckMeterList(dtrMap: Map<String, String>): MutableLiveData<Response<CheckMeterInstallListModel>> {
        val lineManLstResponse: MutableLiveData<Response<CheckMeterInstallListModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.checkMeterList(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    /**
     * Payment mode list, success only.
     */
    fun getPaymentList(dtrMap: Map<String, String>): MutableLiveData<Response<PaymentModeModel>> {
        val lineManLstResponse: MutableLiveData<Response<PaymentModeModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPaymentList(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    /**
     * Cheque number validation returning ValidateChequeResponseModel.
     */
    fun validateChequeNo(dtrMap: Map<String, String>): MutableLiveData<Response<ValidateChequeResponseModel>> {
        val lineManLstResponse: MutableLiveData<Response<ValidateChequeResponseModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.validateChequeNo(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    /**
     * Page number validation, sharing ValidateChequeResponseModel with validateChequeNo.
     */
    fun validatePageNo(dtrMap: Map<String, String>): MutableLiveData<Response<ValidateChequeResponseModel>> {
        val lineManLstResponse: MutableLiveData<Response<ValidateChequeResponseModel>> = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.validatePageNo(dtrMap)
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    lineManLstResponse.value = response
                } else {
                    this@MeteringVM.onError("Error : ${response.message()} ")
                }
            }
        }
        return lineManLstResponse
    }

    // Loads the metering lists (book, bank, line man, stock meter and pending or
    // receipt collection data) on a background scope and posts the results to
    // live data on the main thread.
    fun getBookList(dtrMap: Map<String, String>): MutableLiveData<Response<BookNoModel>> {

        val lineManLstResponse = MutableLiveData<Response<BookNoModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.getBookList(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        // A null response fails the !! with NullPointerException, which
                        // exceptionHandler reports. A non-null response branches on its HTTP
                        // status.
                        response?.isSuccessful!! -> {
                            // Compares status with "Success" exactly and case-sensitively, so
                            // "SUCCESS" only logs and leaves the live data unchanged. A null body
                            // throws NullPointerException.
                            if (response.body()!!.status.equals("Success")) {

                                lineManLstResponse.value = response

                            } else {

                                // Only logged. The observer receives nothing for a 2xx reply whose
                                // status is not Success.
                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            // Non-2xx replies set the live data to null, so observers must handle
                            // a null Response.
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * This follows the same flow and null rules as getBookList, using mainRepo.bankList. The body
     * is a plain list with no status, so any non-null body is posted.
     */
    fun getBankList(dtrMap: Map<String, String>): MutableLiveData<Response<BankDetailModel>> {

        val lineManLstResponse = MutableLiveData<Response<BankDetailModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.bankList(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body() != null) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * This follows the same flow and null rules as getBookList, using mainRepo.linemanList. The
     * body is a plain list with no status, so any non-null body is posted.
     */
    fun getLineManList(dtrMap: Map<String, String>): MutableLiveData<Response<LineManListModel>> {

        val lineManLstResponse = MutableLiveData<Response<LineManListModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.linemanList(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body() != null) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * Uses the same exact "Success" status check as getBookList.
     */
    fun getStockMeter(dtrMap: Map<String, String>): MutableLiveData<Response<AvailableStockMeterModel>> {
        val lineManLstResponse = MutableLiveData<Response<AvailableStockMeterModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.availableStock(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                lineManLstResponse.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            lineManLstResponse.value = null
                        }

                    }
                }
            }

        return lineManLstResponse
    }

    /**
     * Pending collection approval list, with the same status and null rules as getBookList.
     */
    fun getTotalPendingCollection(dtrMap: Map<String, String>): MutableLiveData<Response<GetTotalApprovalListModel>> {
        val consumerDatailList = MutableLiveData<Response<GetTotalApprovalListModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.getTotalPendingListColl(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                consumerDatailList.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            consumerDatailList.value = null
                        }

                    }
                }
            }

        return consumerDatailList
    }

    /**
     * Receipt details, with the same rules.
     */
    fun getCollReceiptDetails(dtrMap: Map<String, String>): MutableLiveData<Response<GetReceiptDetailsModel>> {
        val consumerDatailList = MutableLiveData<Response<GetReceiptDetailsModel>>()
        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

                val response = mainRepo.getCollDetailBill(dtrMap)
                withContext(Dispatchers.Main) {
                    when {

                        response?.isSuccessful!! -> {
                            if (response.body()!!.status.equals("Success")) {

                                consumerDatailList.value = response

                            } else {

                                Log.e("TYPEEEEEE2", response.message())

                            }
                        }
                        else -> {

                            Log.e("TYPEEEEEE", response.message())
                            consumerDatailList.value = null
                        }

                    }
                }
            }

        return consumerDatailList

    }

    /**
     * Misc receipt data, assigned whatever its status.
     */
    fun getCollectionDetailMisc(dtrMap: Map<String, String>): MutableLiveData<Response<MisReceiptDataModel>> {
        val consumerDatailList = MutableLiveData<Response<MisReceiptDataModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getCollDetailMisc(dtrMap)
            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }

    /**
     * Receipt cancel request. Every response is delivered.
     */
    fun receiptCancelRequest(dtrMap: Map<String, String>): MutableLiveData<Response<ApproveRejectResponse>> {
        val consumerDatailList = MutableLiveData<Response<ApproveRejectResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.receiptCancelRequest(dtrMap)
            withContext(Dispatchers.Main) {

                consumerDatailList.value = response
            }
        }
        return consumerDatailList
    }


    /**
     * Notification list for a map. notificationFetch above takes no map and returns a different
     * model.
     */
    fun getNotification(dtrMap: Map<String, String>): MutableLiveData<Response<NotificationResponseModel>> {
        val lineManLstResponse = MutableLiveData<Response<NotificationResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.notification(dtrMap)

            withContext(Dispatchers.Main) {
                lineManLstResponse.value = response

            }

        }
        return lineManLstResponse
    }


    /**
     * Pending disconnection list, assigned unconditionally.
     */
    fun getPendingDisconnectionList(dtrMap: Map<String, String>):
            MutableLiveData<Response<PermanentDiscoonectionUserList>> {

        val PendingDisconnectionList = MutableLiveData<Response<PermanentDiscoonectionUserList>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.getListOfPendingDisconnection(dtrMap)

            withContext(Dispatchers.Main) {
                PendingDisconnectionList.value = response
            }
        }

        return PendingDisconnectionList
    }


    /**
     * Sends a JeAssignTolinemanRequestModel and assigns the JeAssignResponeModel response as
     * returned.
     */
    fun jeAssignToLineman(mtrMap: Map<String, String>, mtrRejctReq: JeAssignTolinemanRequestModel): MutableLiveData<Response<JeAssignResponeModel>> {

        val jeAssignTolineman = MutableLiveData<Response<JeAssignResponeModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {

            val response = mainRepo.jeAssigntoLineman(mtrMap, mtrRejctReq)

            withContext(Dispatchers.Main) {
                jeAssignTolineman.value = response
            }

        }

        return jeAssignTolineman
    }

    /**
     * The repository call runs inside the main-dispatcher block.
     */
    fun getlistOfPendingDisconnectionlineman(mtrMap: Map<String, String>): MutableLiveData<Response<ListOfPendingDisconnection_Lineman>> {
        val je_pending_list = MutableLiveData<Response<ListOfPendingDisconnection_Lineman>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {

                val response = mainRepo.listOfPendingDisconnection_lineman(mtrMap)
                je_pending_list.value = response
            }
        }
        return je_pending_list
    }

    fun getlistOfPendingDisconnectionJE(mtrMap: Map<String, String>): MutableLiveData<Response<je_pendingDisconnectionResponseModel>>{
        val je_pending_list = MutableLiveData<Response<je_pendingDisconnectionResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                // Two-argument overload of getlistOfPendingDisconnectionJE, taking the map and the
                // Ref-wrapped live data. It is called from the main dispatcher.
                getlistOfPendingDisconnectionJE(mtrMap, refOf(je_pending_list))
            }
        }
        return je_pending_list
    }

    fun jefinalSubmission_PD(mtrMap: Map<String, String>, mtrSubmissionReq: JEsubmissionRequestModel): MutableLiveData<Response<je_PendingDisconnectionSubmissionResponse>>{
        val jefinalSubmission = MutableLiveData<Response<je_PendingDisconnectionSubmissionResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                // Three-argument overload of jefinalSubmission_PD, run on the main dispatcher.
                jefinalSubmission_PD(mtrMap, mtrSubmissionReq, refOf(jefinalSubmission))
            }
        }
        return jefinalSubmission
    }

    fun jefinalReconectionSubmission(mtrMap: Map<String, String>, mtrSubmissionReq:ReconnectionFinalApprovalRequestModel):MutableLiveData<Response<ReconnectionResponseModel>>{
        val jefinalSubmission = MutableLiveData<Response<ReconnectionResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                // Overload with the Ref-wrapped live data as its third argument.
                jefinalReconectionSubmission(mtrMap, mtrSubmissionReq, refOf(jefinalSubmission))
            }
        }
        return jefinalSubmission
    }

/* Lineman Apis **/

    fun linemanfinalSubmission_PD(mtrMap: Map<String, String>, mtrSubmissionReq: LinemanSubmissionRequestModel):MutableLiveData<Response<linemanDisconnectionResponseModel>>{
        val linemanfinalSubmission = MutableLiveData<Response<linemanDisconnectionResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                // toMutableMap passes a new map copied from mtrMap, so changes the callee makes do
                // not reach the caller's map.
                linemanfinalSubmission_PD(mtrMap.toMutableMap(), mtrSubmissionReq, refOf(linemanfinalSubmission))
            }
        }
        return linemanfinalSubmission
    }


    /*FOR MISC RECEIPT*/
    fun miscReceiptConsumerDetail(mtrSubmissionReq: MiscReceiptSubmitModel): MutableLiveData<Response<MiscReceiptConsumerModel>> {
        val linemanReconSubmission = MutableLiveData<Response<MiscReceiptConsumerModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                // Overload taking the request and the live data itself, not a Ref.
                miscReceiptConsumerDetail(mtrSubmissionReq, linemanReconSubmission)
            }
        }
        return linemanReconSubmission
    }

    fun linemanfinalSubmissionOfReconnection(mtrMap: Map<String, String>, mtrSubmissionReq: LinemanReconnectionSubmissionRequestModel): MutableLiveData<Response<LinemanReconntionSubmissionResponse>>{
        val linemanReconSubmission = MutableLiveData<Response<LinemanReconntionSubmissionResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                // Also passes a fresh mutable copy of mtrMap.
                linemanfinalSubmissionOfReconnection(mtrMap.toMutableMap(), mtrSubmissionReq, refOf(linemanReconSubmission))
            }
        }
        return linemanReconSubmission
    }

    // ViewModel methods that fetch CGRF, JE reject and reconnection data in the background
    // and return live data for it.
    fun cgrf_complaintTypeDetail(
        mtrMap: Map<String, String>
    ): MutableLiveData<Response<CgrfComplaintTypeModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CgrfComplaintTypeModel>> =
            MutableLiveData()

        job =
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                withContext(Dispatchers.Main) {
                    // No repository call appears here. The lambda object receives this view model,
                    // the map and the live data, and is run with invokeSuspend on the main
                    // dispatcher.
                    CgrfComplaintTypeDetailLambda(this@MeteringVM, mtrMap, jeRejectSubmission).invokeSuspend()
                }
            }
        return jeRejectSubmission
    }

    fun cgrf_statusDetail(mtrMap: Map<String, String>): MutableLiveData<Response<CgrfStatusModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CgrfStatusModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // Same structure for the status list.
                CgrfStatusDetailLambda(this@MeteringVM, mtrMap, jeRejectSubmission).invokeSuspend()
            }
        }
        return jeRejectSubmission
    }

    fun cgrf_OfficeDetail(mtrMap: Map<String, String>): MutableLiveData<Response<CgrfOfficeDetailModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CgrfOfficeDetailModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // Same structure for office details.
                CgrfOfficeDetailLambda(this@MeteringVM, mtrMap, jeRejectSubmission).invokeSuspend()
            }
        }
        return jeRejectSubmission
    }

    fun cgrf_Count(mtrMap: Map<String, String>): MutableLiveData<Response<CGRFCountModel>> {
        val jeRejectSubmission: MutableLiveData<Response<CGRFCountModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // Same structure for the CGRF count.
                CgrfCountLambda(this@MeteringVM, mtrMap, jeRejectSubmission).invokeSuspend()
            }
        }
        return jeRejectSubmission
    }

    fun JE_rejectSubmission(mtrMap: Map<String, String>): MutableLiveData<Response<JEInactiveResponse>> {
        val jeRejectSubmission: MutableLiveData<Response<JEInactiveResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // rejectSubmission is given the map and the live data directly, on the main
                // dispatcher.
                rejectSubmission(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    fun JE_rejectReconSubmission(mtrMap: Map<String, String>): MutableLiveData<Response<JE_ReconnectionRejectModel>> {
        val jeRejectSubmission: MutableLiveData<Response<JE_ReconnectionRejectModel>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // Reconnection reject through rejectReconSubmission.
                rejectReconSubmission(mtrMap, jeRejectSubmission)
            }
        }
        return jeRejectSubmission
    }

    fun getReconnectionListJE(mtrMap: Map<String, String>): MutableLiveData<Response<ReconnectionSearchResponse>> {
        val reconnectionList: MutableLiveData<Response<ReconnectionSearchResponse>> = MutableLiveData()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main) {
                // Handler object run with execute().
                ReconnectionListJEHandler(this@MeteringVM, mtrMap, reconnectionList).execute()
            }
        }
        return reconnectionList
    }

    // View model functions that launch coroutines fetching or submitting reconnection, line-man
    // reconnection list and PD estimation data, each posting its result to a live data returned
    // to the caller.
    fun jefinalSubmission_reconnection(
        mtrMap: Map<String, String>,
        mtrSubmissionReq: ReconnectionSubmissionRequestModel
    ):MutableLiveData<Response<ReconnectionSubmissionByJeModel>>
    {
        // The live data sits in a Ref.ObjectRef holder. element is set on the next line, before
        // the launch, and the same object is returned at the end, so the coroutine and the caller
        // share it.
        val jefinalSubmissionReconnection= Ref.ObjectRef<MutableLiveData<Response<ReconnectionSubmissionByJeModel>>>()
        jefinalSubmissionReconnection.element= MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch{
            withContext(Dispatchers.Main){
                // The repository call is made from the main dispatcher.
                val response=mainRepo.ReconnectionsubmissionByJe(mtrMap,mtrSubmissionReq)
                jefinalSubmissionReconnection.element.value = response
            }


        }
        // Returns the holder's element, which is the live data the coroutine will assign.
        return  jefinalSubmissionReconnection.element
    }

    fun linemanReconnectionList(mtrMap: Map<String, String>): MutableLiveData<Response<FrwdedReconnectionList>> {
        // Same Ref holder pattern as jefinalSubmission_reconnection.
        val linemanReconnectionList = Ref.ObjectRef<MutableLiveData<Response<FrwdedReconnectionList>>>()
        linemanReconnectionList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                val response = mainRepo.linemanRecoonectionList(mtrMap)
                linemanReconnectionList.element.value=response
            }



        }

        return linemanReconnectionList.element
    }

    fun jeReconnectionList(mtrMap: Map<String, String>): MutableLiveData<Response<ReconnectionAllocatedListResponse>> {
        // Same holder pattern for the allocated list.
        val jeReconnectionList = Ref.ObjectRef<MutableLiveData<Response<ReconnectionAllocatedListResponse>>>()
        jeReconnectionList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            withContext(Dispatchers.Main){
                val response = mainRepo.jeRecoonectionList(mtrMap)
                jeReconnectionList.element.value = response
            }



        }

        return jeReconnectionList.element
    }


    fun PDEstimationUserList(dtrMap: Map<String, String>): MutableLiveData<Response<PDEstimationUserListResponse>> {
        val PDEstimationList = Ref.ObjectRef<MutableLiveData<Response<PDEstimationUserListResponse>>>()
        PDEstimationList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The response is kept in a Ref typed Any and cast back on the main dispatcher.
            val response = Ref.ObjectRef<Any>()

            response.element = mainRepo.getListOfPDEstimation(dtrMap)

            withContext(Dispatchers.Main){
                // An unchecked cast: at run time only the Response class is checked, so a
                // mismatched body type would surface as ClassCastException where the body is read.
                PDEstimationList.element.value = response.element as Response<PDEstimationUserListResponse>
            }

        }

        return PDEstimationList.element

    }

    fun PDEstimationUserDetailsList(dtrMap: Map<String, String>): MutableLiveData<Response<pd_EstimationUserDetailsResponse>> {
        val PDEstimationList = Ref.ObjectRef<MutableLiveData<Response<pd_EstimationUserDetailsResponse>>>()
        PDEstimationList.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = Ref.ObjectRef<Any>()

            response.element = mainRepo.getUserDetailsOfPDEstimation(dtrMap)

            withContext(Dispatchers.Main){
                // Same unchecked cast for the user details response.
                PDEstimationList.element.value=response.element as Response<pd_EstimationUserDetailsResponse>
            }

        }

        return PDEstimationList.element

    }


    fun pdEstimationApproval(dtrMap: Map<String, String>): MutableLiveData<Response<PDEstimationAppModel>> {
        val pdEstimationResponse = Ref.ObjectRef<MutableLiveData<Response<PDEstimationAppModel>>>()
        pdEstimationResponse.element = MutableLiveData()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = Ref.ObjectRef<Any>()

            response.element = mainRepo.pdEstimationApproval(dtrMap)
            withContext(Dispatchers.Main){
                // Same cast for the approval response.
                pdEstimationResponse.element.value = response.element as Response<PDEstimationAppModel>
            }

        }

        return pdEstimationResponse.element
    }

    // Runs the metering and estimation calls on a background dispatcher and
    // posts each result to a LiveData holder on the main dispatcher.
    fun PDEstimationHeadItemList(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<EstimationItemHeadResponse>> {
        val response = MutableLiveData<Response<EstimationItemHeadResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.HeadItemListForEstimation(dtrMap)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    // A non-2xx reply posts null, so observers get a null Response rather than no
                    // value at all.
                    response.postValue(null)
                }
            }
        }
        return response
    }

    /**
     * Same null-on-failure rule for the head list.
     */
    fun PDEstimationHeadList(
        dtrMap: Map<String, String>
    ): MutableLiveData<Response<ItemResponse>> {
        val response = MutableLiveData<Response<ItemResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.HeadListForEstimation(dtrMap)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }

    /**
     * Saves the estimation from a JsonObject body. A failure posts null.
     */
    fun estimationDetailsSubmit(
        dtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    ): MutableLiveData<Response<EstimationDataSaveResponse>> {
        val response = MutableLiveData<Response<EstimationDataSaveResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.EstimationDetailsSubmitt(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }

    /**
     * Misc collection submission. A success posts the response and a failure posts null.
     */
    fun miscSubmit(
        dtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    ): MutableLiveData<Response<MiscResponseModel>> {
        val response = MutableLiveData<Response<MiscResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.miscSubmit(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {
                if (res.isSuccessful) {
                    response.postValue(res)
                } else {
                    response.postValue(null)
                }
            }
        }
        return response
    }

    /**
     * Posts every response, unlike the neighbouring methods that post null on failure.
     */
    fun billPaymentHistory(
        dtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    ): MutableLiveData<Response<BillPaymentHistoryModel>> {
        val response = MutableLiveData<Response<BillPaymentHistoryModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val res = mainRepo.billPaymentHistory(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {
                response.postValue(res)
            }
        }
        return response
    }

    // View model functions that start background requests for CGRF complaint details,
    // document names, CGRF submissions, grievance registration and document images,
    // and that pass each result back to a live data object on the main dispatcher.
    fun complaintDetailsCgrf(dtrMap: Map<String, String>): MutableLiveData<Response<ComplainDetailsCgrfModel>> {

        val result = MutableLiveData<Response<ComplainDetailsCgrfModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.complaintDetailsCgrf(dtrMap)

            withContext(Dispatchers.Main) {
                // Two-argument overload of complaintDetailsCgrf, taking the response and the live
                // data.
                complaintDetailsCgrf(response, result)
            }
        }

        return result
    }

    fun docNameCgrf(dtrMap: Map<String, String>): MutableLiveData<Response<docNameCgrfModel>> {

        val result = MutableLiveData<Response<docNameCgrfModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.docNameCgrf(dtrMap)

            withContext(Dispatchers.Main) {
                // Handler built with this view model and run with handle().
                DocNameCgrfHandler(response, result, this@MeteringVM).handle()
            }
        }

        return result
    }

    fun submitCgrf(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<CgrfSubmitResponseModel>> {

        val result = MutableLiveData<Response<CgrfSubmitResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.submitCgrf(dtrMap, saveEstimationRequest)

            withContext(Dispatchers.Main) {
                // Ref-wrapped response and live data, invoked with ().
                CgrfSubmitSuspend(refOf(response), refOf(result), this@MeteringVM)()
            }
        }

        return result
    }

    fun regsiteredGrievance(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<CGRFRegisteredModel>> {

        val result = MutableLiveData<Response<CGRFRegisteredModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.registeredGrievance(dtrMap, saveEstimationRequest)

            withContext(Dispatchers.Main) {
                // handleRegsiteredGrievance receives this view model as well.
                handleRegsiteredGrievance(response, result, this@MeteringVM)
            }
        }

        return result
    }

    fun viewImage(dtrMap: Map<String, String>): MutableLiveData<Response<DmsDocumentResponse>> {

        val result = MutableLiveData<Response<DmsDocumentResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // launches API
            val response = mainRepo.viewImage(dtrMap)

            withContext(Dispatchers.Main) {
                // Document image response, assigned without a status check.
                result.value = response
            }
        }

        return result
    }

    // View-model functions that run repository calls in a background scope and publish
    // the results to live data on the main dispatcher.
    fun billHistory(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<BillHistoryModel>> {
        val PDEstimationSubmit = MutableLiveData<Response<BillHistoryModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.billHistory(dtrMap, saveEstimationRequest)
            withContext(Dispatchers.Main) {

                // Both branches assign the same response, so every status reaches the observer.
                if (response.isSuccessful) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
            }
        }
        return PDEstimationSubmit

    }


    /**
     * The parameter named arrayList is a JsonObject and is passed to inspectionForward as it is.
     */
    fun inspectionForward(dtrMap: Map<String, String>, arrayList: JsonObject):MutableLiveData<Response<MtrChangeResponseModel>> {
        val PDEstimationSubmit = MutableLiveData<Response<MtrChangeResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.inspectionForward(dtrMap,arrayList)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    /**
     * Here arrayList really is a list of maps. It is non-null, so no !! is needed.
     */
    fun meterBurntSubmit(dtrMap: Map<String, String>, arrayList: ArrayList<Map<String, String>>):MutableLiveData<Response<MtrChangeResponseModel>> {
        val PDEstimationSubmit = MutableLiveData<Response<MtrChangeResponseModel>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.meterBurntSubmit(dtrMap,arrayList)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    /**
     * Inspection submission. Every response is assigned.
     */
    fun inspectionSubmit(dtrMap: Map<String, String>, saveEstimationRequest: JsonObject): MutableLiveData<Response<EstimationDataSaveResponse>> {
        val PDEstimationSubmit = MutableLiveData<Response<EstimationDataSaveResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.inspectionSubmit(dtrMap,saveEstimationRequest)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    /**
     * PDEstForwardReqModel body. The result type is shared with estimationDetailsSubmit and
     * inspectionSubmit.
     */
    fun estimationDetailsApproval(dtrMap: Map<String, String>, saveEstimationRequest: PDEstForwardReqModel):MutableLiveData<Response<EstimationDataSaveResponse>> {
        val PDEstimationSubmit = MutableLiveData<Response<EstimationDataSaveResponse>>()

        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.estimationapproval(dtrMap,saveEstimationRequest)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful ) {
                    PDEstimationSubmit.value = response
                } else {
                    PDEstimationSubmit.value = response
                }
                // Update View with the latest data
            }
        }
        return PDEstimationSubmit
    }

    /**
     * ToD Reconnection Details
     */
    fun getTodReConDetail(dtrMap: Map<String, String>): MutableLiveData<Response<ReconnectionTodConsumerDetailModel>> {

        val consumerDatailList = MutableLiveData<Response<ReconnectionTodConsumerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getTODReconnectionDetails(dtrMap)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    // The message has no trailing space, unlike the "Error : <reason> " form the
                    // earlier methods use.
                    onError("Error : ${response.message()}")
                }

            }
        }
        return consumerDatailList
    }

    /**
     * ToD Disconnection Details
     */
    fun getTodDisConDetail(dtrMap: Map<String, String>): MutableLiveData<Response<TODConusmerDetailModel>> {

        val consumerDatailList = MutableLiveData<Response<TODConusmerDetailModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getTODDisDetails(dtrMap)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    consumerDatailList.value = response
                } else {
                    // Same failure message form as getTodReConDetail, and the live data stays
                    // empty.
                    onError("Error : ${response.message()}")
                }

            }
        }
        return consumerDatailList
    }

    /**
     * ToD Reconnection Submit
     */
    fun submitTODRecon(
        dtrMap: Map<String, String>,
        todConDetailModel: ReconnectionTodSubmitModel
    ): MutableLiveData<Response<SubmitResponse>> {

        val responseData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.submitTodRecPrevDetail(dtrMap, todConDetailModel)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    responseData.value = response
                } else {
                    // Only a 2xx SubmitResponse is assigned; any other status is reported.
                    onError("Error : ${response.message()}")
                }

            }
        }
        return responseData
    }

    /**
     * ToD Disconnection Submit
     */
    fun submitTODDiscon(
        dtrMap: Map<String, String>,
        todConDetailModel: TODMCSubmitReqModel
    ): MutableLiveData<Response<SubmitResponse>> {

        val responseData = MutableLiveData<Response<SubmitResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // Disconnection submit with TODMCSubmitReqModel. A success is assigned and a failure
            // reported.
            val response = mainRepo.submitTodDisPrevDetail(dtrMap, todConDetailModel)
            withContext(Dispatchers.Main) {

                if (response.isSuccessful) {
                    responseData.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        return responseData
    }

    /*
    To Fetch Partial Payment User details
     */

    fun partialPaymentUserDetails(dtrMap: Map<String, String>):MutableLiveData<Response<partialPaymentResponse>>{
        val partialPaymentDetails = MutableLiveData<Response<partialPaymentResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.getPartialPaymentDetails(dtrMap);
            withContext(Dispatchers.Main) {

                // A success is assigned; a failure is reported as "Error : <reason>".
                if (response.isSuccessful) {
                    partialPaymentDetails.value = response
                } else {
                    onError("Error : ${response.message()}")
                }

            }
        }
        return partialPaymentDetails
    }

    // Functions that start background work for payments, consumer ledger and item head lookups,
    // and return live data that is filled when the work completes.
    fun savePartialPayment(mtrMap: Map<String, String>, reqModel: partialPaymentSaveRequestModel): MutableLiveData<Response<PartialPaymentSubmissionResponse>> {
        val submitPartialPayment = MutableLiveData<Response<PartialPaymentSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.savePartialPaymentDetails(mtrMap, reqModel)
            withContext(Dispatchers.Main) {
                // Handler built with the response, the live data and this view model, then
                // invoked.
                SavePartialPaymentHandler(response,submitPartialPayment, this@MeteringVM)()
            }
        }
        return submitPartialPayment
    }

    fun updateAceptedPaymentDetails(dtrMap: Map<String, String>): MutableLiveData<Response<PartialPaymentSubmissionResponse>> {
        val aceptedAmt = MutableLiveData<Response<PartialPaymentSubmissionResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.updateAcceptedAmt(dtrMap)
            withContext(Dispatchers.Main) {
                // handleUpdateAceptedPaymentDetailsResponse gets the response and the live data
                // only.
                handleUpdateAceptedPaymentDetailsResponse(response,aceptedAmt)
            }
        }
        return aceptedAmt
    }

    fun conusmerLedgerDetails(dtrMap: Map<String, String>): MutableLiveData<Response<ConsumerLedgerResponseModel>> {
        val detailsOfConsumer = MutableLiveData<Response<ConsumerLedgerResponseModel>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.consumerLedgerHistoryDetails(dtrMap)
            withContext(Dispatchers.Main) {
                // Two-argument overload of conusmerLedgerDetails.
                conusmerLedgerDetails(response,detailsOfConsumer)
            }
        }
        return detailsOfConsumer
    }

    fun nscSuperFastItemHead(dtrMap: Map<String, String>): MutableLiveData<Response<ItemHeadResponse>> {
        val HeadItemList = MutableLiveData<Response<ItemHeadResponse>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.HeadItemListForNscSuperFast(dtrMap)
            withContext(Dispatchers.Main) {
                // Handler run with run().
                ItemHeadResponseHandler(response,HeadItemList, this@MeteringVM).run()
            }
        }
        return HeadItemList
    }

    fun nscSuperFastItemHeadList(dtrMap: Map<String, String>): MutableLiveData<Response<nscSuperFastItemHeadList>> {
        val HeadItemList = MutableLiveData<Response<nscSuperFastItemHeadList>>()
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = mainRepo.itemHeadListForNscSuperFast(dtrMap)
            withContext(Dispatchers.Main) {
                // Same handler pattern for the item head list.
                ItemHeadListResponseHandler(response,HeadItemList, this@MeteringVM).run()
            }
        }
        return HeadItemList
    }

    // Fetches user details, labour service categories, service groups, service descriptions
    // and SAC code/unit data from the repository on the IO dispatcher and delivers each
    // result to a LiveData on the main thread.
    /**
     *******************************************************************************
     *  * @ nscSuperFastGetUSerDetails : This function calls the repo function
     *                                    nscSuperFastUserDetails.
     * @param dtrMap : request parameters.
     * @return headItemList : MutableLiveData<Response<nscSuperFastUserDetails>>.
     *
     */

    fun nscSuperFastGetUSerDetails(dtrMap: Map<String, String>)
            : MutableLiveData<Response<nscSuperFastUserDetails>> {

        val headItemList =
            MutableLiveData<Response<nscSuperFastUserDetails>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastUserDetails(dtrMap)

                    withContext(Dispatchers.Main) {
                        // Assigned whatever its status.
                        headItemList.value = response
                    }
                }
        return headItemList

    }


    /**
     * Labour service category list, assigned whatever its status.
     */
    fun nscSuperFastGetLabourServiceCategory(dtrMap: Map<String, String>)
            : MutableLiveData<Response<LabourChargesServiceCategoryResponse>> {

        val serviceCategory =
            MutableLiveData<Response<LabourChargesServiceCategoryResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceCategory(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceCategory.value = response
                    }
                }
        return serviceCategory

    }


    /**
     * Service group list, with the same delivery.
     */
    fun nscSuperFastGetLabourServiceGroup(dtrMap: Map<String, String>)
            : MutableLiveData<Response<nscSuperFastServiceGroupResponse>> {

        val serviceGroup =
            MutableLiveData<Response<nscSuperFastServiceGroupResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceGroup(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceGroup.value = response
                    }
                }
        return serviceGroup

    }


    /**
     * Service description list, with the same delivery.
     */
    fun nscSuperFastGetLabourDescriptionGroup(dtrMap: Map<String, String>)
            : MutableLiveData<Response<nscSuperFastServiceDescriptionResponse>> {

        val serviceDescription =
            MutableLiveData<Response<nscSuperFastServiceDescriptionResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceDescription(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceDescription.value = response
                    }
                }
        return serviceDescription

    }


    /**
     * SAC code and unit, with the same delivery.
     */
    fun nscSuperFastGetLabourUnitandSacCode(dtrMap: Map<String, String>)
            : MutableLiveData<Response<SacCodeAndUnitResponse>> {

        val serviceUnitAndSacCode =
            MutableLiveData<Response<SacCodeAndUnitResponse>>()

        job = CoroutineScope(Dispatchers.IO+exceptionHandler)
                .launch {
                    val response = mainRepo.nscSuperFastLabourServiceSacCodeAndUnit(dtrMap)

                    withContext(Dispatchers.Main) {
                        serviceUnitAndSacCode.value = response
                    }
                }
        return serviceUnitAndSacCode

    }

    // Starts the repository requests for the metering screens, posts their results
    // back on the main thread, reports errors and cancels the running job when the
    // model is cleared.
    fun nscSuperFastGetReceivedBack(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<receivedBackResponse>> {

        val  receivedBack=  MutableLiveData<Response<receivedBackResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBack(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    // Posted only on success. A failure is reported in the "Error : <reason> "
                    // form and leaves the live data empty.
                    receivedBack.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBack
    }

    /**
     * Item heads for received-back material, with the same rule.
     */
    fun nscSuperFastGetReceivedBackItemHead(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<ReceivedBackMaterialitemHeadResponse>> {

        val  receivedBackITEMHEAD=  MutableLiveData<Response<ReceivedBackMaterialitemHeadResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBackItemHead(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    receivedBackITEMHEAD.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBackITEMHEAD
    }


    /**
     * Item names, with the same rule.
     */
    fun nscSuperFastGetReceivedBackItemName(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<ReceivedBackItemNameResponse>> {

        val  receivedBackItemName=  MutableLiveData<Response<ReceivedBackItemNameResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBackItemName(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    receivedBackItemName.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBackItemName
    }

    /**
     * Units, with the same rule.
     */
    fun nscSuperFastGetReceivedBackItemUnits(
        dtrMap: Map<String, String>,
    ): MutableLiveData<Response<ReceivedBackUnitsResponse>> {

        val  receivedBackItemUnits=  MutableLiveData<Response<ReceivedBackUnitsResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFasReceivedBackItemUnits(dtrMap)

            withContext(Dispatchers.Main){

                if (response.isSuccessful) {
                    receivedBackItemUnits.postValue(response)
                } else {
                    onError("Error : ${response.message()} ")
                }


            }
        }


        return receivedBackItemUnits
    }

    /**
     * Saves the estimation from a JsonObject body. It is posted only on a 2xx status.
     */
    fun nscSuperFastSubmit(
        dtrMap: Map<String, String>,
        savenscSFCEstimationRequest: JsonObject
    ): MutableLiveData<Response<save_nscSFestimationResponse>> {

        val  nscSFsave=  MutableLiveData<Response<save_nscSFestimationResponse>>()

        job =   CoroutineScope(Dispatchers.IO+exceptionHandler).launch {

            val response=  mainRepo.nscSuperFastSave(dtrMap, savenscSFCEstimationRequest )

            withContext(Dispatchers.Main){

               if (response.isSuccessful) {
                   nscSFsave.postValue(response)
               } else {
                   onError("Error : ${response.message()} ")
               }


            }
        }


        return nscSFsave
    }



    override fun onCleared() {
        super.onCleared()
        // Only the request held in job is cancelled. Launches made by earlier calls are not
        // tracked here and run until they finish.
        job?.cancel()
    }

/**
 * Holds the text of the last onError call at once, while errorMessage delivers it later through
 * postValue.
 */
var errorMsg: String? = null
/**
 * This stores the text in errorMsg and posts it to errorMessage; postValue lets this be called from
 * any thread. Each failure replaces the previous message, and a successful call does not clear it.
 */
fun onError(message: String) {
    errorMsg = message
    errorMessage.postValue(message)
}
}

// Wraps a value in the Ref holder that this package's helper functions take.
private fun <T> refOf(value: T) = Ref.ObjectRef<T>().apply { element = value }
