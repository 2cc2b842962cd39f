/*
 * Declares the app's calls to one HTTP backend and builds the single Retrofit client that carries
 * them. A caller takes the service from any companion getter, and all of them return one instance
 * cached for the current BASE_URL. The caller picks a relative path from the companion's address
 * functions and supplies a header map, a body or multipart parts. An OkHttp interceptor attaches
 * the stored session token unless the request already has an Authorization header, and a lenient
 * Gson parses each reply into the declared model. String multipart parts go through a private
 * converter placed ahead of Gson, so they are sent as raw text.
 */
package com.syvoria.upcl.fam.network

import com.syvoria.upcl.fam.Utils.AppPreferences

import com.example.example.AmrResponseModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.BillingLoadDetailGetModel
import com.syvoria.upcl.fam.Billing.BillingFragments.LoadEnhancementBilling.Model.LeDocsResponseModel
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
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanPendingListModel
import com.syvoria.upcl.fam.LineMan.CSC.Model.CscLinemanSubmitReqModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.ChangePasswordModel
import com.syvoria.upcl.fam.LineMan.ChangePassword.Model.PasswordResponseModel
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.LinemanMtrFinalizationSubmissionResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.MeterFinalizationUserListinResponse
import com.syvoria.upcl.fam.LineMan.CheckMeter.Model.Request.LinamamMtrFinalizationSubmissionRequest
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
import com.syvoria.upcl.fam.Metering.Model.ConsumerSearchModel.ConsumerDetailModel
import com.syvoria.upcl.fam.Metering.Model.ImageUpload.UploadImageResponse
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeApproveReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MeterChangeRejectReqModel
import com.syvoria.upcl.fam.Metering.Model.MChangeApprovalModel.MtrChangeApprovalListModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterCapacityModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterManufacturerModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterTypeModel
import com.syvoria.upcl.fam.Metering.Model.MasterDataModel.MeterVoltageModel
import com.syvoria.upcl.fam.Metering.Model.MeterChangeModel.NMChnageEResponseModel
import com.syvoria.upcl.fam.Metering.Model.MeterChangeModel.NormalMCEntryReqModel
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
import com.syvoria.upcl.fam.NSC.Fragments.ImageLtResponse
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
import com.syvoria.upcl.fam.POSPayment.model.BillDetailModel
import com.syvoria.upcl.fam.POSPayment.model.InfiPostPaymentResponse
import com.syvoria.upcl.fam.POSPayment.model.ReceiptDetailModel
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
import com.syvoria.upcl.fam.login.RefreshToken.RefreshTokenModel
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
import unnamed.NscSealingDocUploadSearchModel
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit service for the FAM backend. Every call is a POST: the address is the first argument
 * (one of the companion's address functions, relative to BASE_URL), a Map goes as request headers
 * and a model as the JSON body. Upload calls are multipart; text parts are sent as text/plain.
 * The methods the repositories call are suspend functions returning Response; the upload, token
 * and login calls return a Call that the caller enqueues.
 */
@JvmSuppressWildcards
interface MyApi {

    /**
     * Takes no header map, so the model body carries every input and the stored token, when one
     * exists, is the only header added. LoadApprovedSubmitReponse is also the reply of
     * submitLoadApproved, so both parse the same JSON shape.
     */
    @POST
    suspend fun accuTest(
        @Url url: String,
        @Body nseReqModel: AccuModel
    ): Response<LoadApprovedSubmitReponse>

    /**
     * Header-only lookup: Retrofit turns each map entry into an HTTP header and, because POST
     * needs a body, sends an empty one. A null key or value makes Retrofit throw
     * IllegalArgumentException before the request leaves.
     */
    @POST
    suspend fun alldivisionServiceRelease(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<GetAllDivisionModel>

    /**
     * Map keys become header names and values become header values. OkHttp accepts only tab and
     * printable ASCII in a value and throws IllegalArgumentException on anything else, such as a
     * line break or a non-ASCII letter.
     */
    @POST
    suspend fun allTypeRequest(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<AllRequestCollectionModel>

    /**
     * Gson fills AmrResponseModel by matching JSON member names to its fields. Members with no
     * matching field are skipped, and fields the JSON lacks stay unset.
     */
    @POST
    suspend fun amrConsumeDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<AmrResponseModel>

    /**
     * Sends the header entries and the Gson-encoded PDEstForwardReqModel in one request. The reply
     * parses into EstimationDataSaveResponse, the type that inspectionSubmit and
     * saveEstimationDetails also return.
     */
    @POST
    suspend fun approvaEstimation(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: PDEstForwardReqModel
    ): Response<EstimationDataSaveResponse>

    /**
     * This call and the three after it take no header map, so any record key must sit in the body.
     * All four, and both reject calls further down, parse BiilingResponse.
     */
    @POST
    suspend fun approveBillrevision(
        @Url url: String,
        @Body mtrMap: ApproveCcbrModel
    ): Response<BiilingResponse>

    /**
     * Uses the same ApproveCcbrModel as approveBillrevision, so the url alone tells the two server
     * actions apart.
     */
    @POST
    suspend fun approveBillrevisionCCBR(
        @Url url: String,
        @Body mtrMap: ApproveCcbrModel
    ): Response<BiilingResponse>

    /**
     * Takes ApprovedCcbrModel, not ApproveCcbrModel. The two request classes differ by one letter,
     * and the compiler stops this call from taking the other one.
     */
    @POST
    suspend fun approvedBillrevision(
        @Url url: String,
        @Body mtrMap: ApprovedCcbrModel
    ): Response<BiilingResponse>

    /**
     * Also takes ApprovedCcbrModel but uses the CCBR path. Gson writes only that model's fields,
     * so the JSON matches what approvedBillrevision sends.
     */
    @POST
    suspend fun approvedBillrevisionCCBR(
        @Url url: String,
        @Body mtrMap: ApprovedCcbrModel
    ): Response<BiilingResponse>

    /**
     * A map entry named Authorization reaches the server in place of the stored token, because the
     * interceptor adds its own header only when the request has none.
     */
    @POST
    suspend fun ApproveRejectMtrApproval(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body todMeterApproveRejectRequestBody: TodMeterApproveRejectRequestModel
    ): Response<ApproveRejectTodMtrApproveResponse>

    /**
     * AvailableStockMeterModel is also returned by showAvailableNonTodMtrStockData and
     * showAvailableTodMtrStockData, so one parser serves all three stock lookups.
     */
    @POST
    suspend fun availableStock(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<AvailableStockMeterModel>

    /**
     * An HTTP error status does not throw here: isSuccessful() is false, body() is null and the
     * server's text is in errorBody(). Only transport failures, such as a refused connection or a
     * timeout, throw, and they throw IOException.
     */
    @POST
    suspend fun bankList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<BankDetailModel>

    /**
     * A JsonObject body is written exactly as built, with members in insertion order, so the
     * caller chooses every request key. billPaymentHistory, miscSubmit and the vigilance calls
     * follow the same pattern.
     */
    @POST
    suspend fun billHistory(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<BillHistoryModel>

    /**
     * Body-only: BillingApprovalModel holds all inputs, and ApprovalDataModel is parsed from the
     * reply.
     */
    @POST
    suspend fun BillingApprovalData(
        @Url url: String,
        @Body todMeterApproveRejectRequestBody: BillingApprovalModel
    ): Response<ApprovalDataModel>

    /**
     * The dashboard summaries send only a model body, so the stored token is their only header.
     * These are this call, collectionDashobard, countercollectionDashobard,
     * CsccollectionDashobard, CscDetailcollectionDashobard and meteringcollectionDashobard.
     */
    @POST
    suspend fun billingcollectionDashobard(
        @Url url: String,
        @Body dtrMap: BillingSummaryModel
    ): Response<BillingSummaryResponseModel>

    /**
     * Pairs with getBillingPendingCount, and both parse BillingApprovalCountModel. This one sends
     * a TotalCountModel body and no headers, while getBillingPendingCount sends headers and no
     * body.
     */
    @POST
    suspend fun BillingPendingCount(
        @Url url: String,
        @Body todMeterApproveRejectRequestBody: TotalCountModel
    ): Response<BillingApprovalCountModel>

    /**
     * StatusUpdateResponse is shared with statusUpdate, cscJEApproval and cscLinemanSubmit, so
     * changing that class changes how all four replies are read.
     */
    @POST
    suspend fun billPayment(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body statusbody: BillPaymentSubmitModel
    ): Response<StatusUpdateResponse>

    /**
     * Header-only. On a 204 or 205 status Retrofit returns a null body without running Gson, so
     * callers must null-check body() even when the call succeeds.
     */
    @POST
    suspend fun billPaymentData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<BillPaymentConsumerDetailModel>

    /**
     * Has the same header-plus-JsonObject shape as billHistory, but the reply is parsed into
     * BillPaymentHistoryModel.
     */
    @POST
    suspend fun billPaymentHistory(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<BillPaymentHistoryModel>

    /**
     * The cgrf_ lookups that follow send only headers and each parse their own model. The
     * companion has cgrf_-prefixed path functions with the same names.
     */
    @POST
    suspend fun cgrf_complaintTypeDetail(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<CgrfComplaintTypeModel>

    @POST
    suspend fun cgrf_Count(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<CGRFCountModel>

    @POST
    suspend fun cgrf_OfficeDetail(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<CgrfOfficeDetailModel>

    @POST
    suspend fun cgrf_statusDetail(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<CgrfStatusModel>

    /**
     * The caller's map need not hold a token, because the interceptor adds the stored one unless
     * the map already supplies Authorization.
     */
    @POST
    suspend fun changePassword(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body nseReqModel: ChangePasswordModel
    ): Response<PasswordResponseModel>

    /**
     * Header-only: the url and the header map are its only inputs, and the reply is
     * MtrCheckFinalizationRejectionResponse.
     */
    @POST
    suspend fun CheckMtrtrfFinalRejection(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<MtrCheckFinalizationRejectionResponse>

    @POST
    suspend fun collectionDashobard(
        @Url url: String,
        @Body dtrMap: CollectionFetchModel
    ): Response<CollectionDashboardModel>

    /**
     * complaintDetailsCgrf and docNameCgrf follow the header-only cgrf_ pattern and reply with
     * ComplainDetailsCgrfModel and docNameCgrfModel.
     */
    @POST
    suspend fun complaintDetailsCgrf(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ComplainDetailsCgrfModel>

    /**
     * Sends no body, so any location values must travel as header entries. The values are typed
     * String, so the caller has to format numbers before passing them.
     */
    @POST
    suspend fun cons_location_update(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ConsLocationUpdateModel>

    /**
     * Header values are typed Any, and Retrofit sends each one through toString(). An Int 42
     * becomes the text 42, and an object becomes whatever its own toString() returns.
     */
    @POST
    suspend fun consumeDetailLineman(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, Any>
    ): Response<LinemanConsumerModel>

    /**
     * Header-only. The ledger is parsed into ConsumerLedgerResponseModel, and JSON members with no
     * matching field are ignored.
     */
    @POST
    suspend fun consumerLedgerDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ConsumerLedgerResponseModel>

    /**
     * Returns ConsumerModel from the LtRegistration package. serviceValidation, dtrValidation and
     * poleValidation are the other header-only checks, and each has its own model.
     */
    @POST
    suspend fun consValidation(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ConsumerModel>

    @POST
    suspend fun countercollectionDashobard(
        @Url url: String,
        @Body dtrMap: CounterReportModel
    ): Response<CounterDashboardModel>

    /**
     * Header-only. CounterLoginModel is parsed from the reply, and a non-2xx status leaves body()
     * null instead of throwing.
     */
    @POST
    suspend fun counterLoginDAta(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CounterLoginModel>

    @POST
    suspend fun CsccollectionDashobard(
        @Url url: String,
        @Body dtrMap: CscModel
    ): Response<CscSummaryModel>

    /**
     * The delete calls are POSTs with headers only and parse NMEResponseModel, the same reply as
     * submitNSEDetails and submitServiceRDetails. They are this call and deleteInstallRecord
     * through deleteTodRecord.
     */
    @POST
    suspend fun cscDeleteNonTodRecord(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<NMEResponseModel>

    @POST
    suspend fun CscDetailcollectionDashobard(
        @Url url: String,
        @Body dtrMap: CscDetailListModel
    ): Response<CscDetailModel>

    /**
     * Takes the same StatusUpdateRequestBody as statusUpdate, so the url alone selects which of
     * the two server actions runs.
     */
    @POST
    suspend fun cscJEApproval(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body statusbody: StatusUpdateRequestBody
    ): Response<StatusUpdateResponse>

    /**
     * Sends CscLinemanSubmitReqModel as JSON next to the header map, and the reply uses the shared
     * StatusUpdateResponse.
     */
    @POST
    suspend fun cscLinemanSubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body statusbody: CscLinemanSubmitReqModel
    ): Response<StatusUpdateResponse>

    @POST
    suspend fun deleteInstallRecord(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<NMEResponseModel>

    @POST
    suspend fun deleteNonTodRecord(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<NMEResponseModel>

    @POST
    suspend fun deleteSolarRecord(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<NMEResponseModel>

    @POST
    suspend fun deleteSolarTodRecord(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<NMEResponseModel>

    @POST
    suspend fun deleteTodRecord(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<NMEResponseModel>

    @POST
    suspend fun docNameCgrf(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<docNameCgrfModel>

    @POST
    suspend fun dtrCapacityInspection(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<dtrCapacityModel>

    /**
     * DtrModel here is the imported ServiceRelease class. dtrValidation below names a different
     * DtrModel by its package, and Gson fills the two as separate types.
     */
    @POST
    suspend fun dtrServiceRelease(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<DtrModel>

    /**
     * The full name is needed because the simple name DtrModel is already bound by import to the
     * ServiceRelease class.
     */
    @POST
    suspend fun dtrValidation(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel>

    /**
     * Sends a DuesSubmitModel but parses DuesModel, so the reply is not an echo of the request.
     */
    @POST
    suspend fun duesSubmitModel(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body checkMtrReq: DuesSubmitModel
    ): Response<DuesModel>

    /**
     * Any calculation happens on the server. This call only serializes ECandEDcalculateReq and
     * parses ECandEDCalResModel.
     */
    @POST
    suspend fun ecAndedCalulate(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body ecEdCal: ECandEDcalculateReq
    ): Response<ECandEDCalResModel>

    @POST
    suspend fun empIdValidation(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<EmpIdValidationModel>

    /**
     * The preview and the submit of an estimation approval use separate endpoints. This
     * header-only call parses the preview model, and estimationApprovalsubmit posts a request
     * body.
     */
    @POST
    suspend fun estimationApprovalDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<estimationApprovalPreviewResponse>

    @POST
    suspend fun estimationApprovalsubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body estimationApprovalrequest: estimationApprovalSubmissionRequest
    ): Response<estimationApprovalSubmissionResponse>

    /**
     * These outage lookups send only a model body: feederOutage, subDivisionOutage,
     * substationOutage, powerOutageDivision and powerOutageInitiatedList. The last two share
     * PowerOutageInfoModel and differ only by url.
     */
    @POST
    suspend fun feederOutage(
        @Url url: String,
        @Body dtrMap: PowerOutageFeederModel
    ): Response<FeederOutageModel>

    @POST
    suspend fun feederServiceRelease(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<FeederModel>

    /**
     * finalizationPending and installationPending are header-only lists, parsed into
     * FinalizationPendingModel and CscInstallationListModel.
     */
    @POST
    suspend fun finalizationPending(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<FinalizationPendingModel>

    /**
     * Sends no body, so the header map is the only input besides the url. The reply is
     * ForwardNscFastModel.
     */
    @POST
    suspend fun forwardNsc(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ForwardNscFastModel>

    /**
     * SubmitResponse is the reply of this call and of the forwardToLineman family,
     * MeterFinalizefrwdToLineman, packageApproval, savePDisconData, todDisSubDetail and
     * todRecSubDetail.
     */
    @POST
    suspend fun forwardPdToJe(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body disReqModel: SDOtoJERequestModel
    ): Response<SubmitResponse>

    /**
     * Each forwardToLineman variant takes its own assign model, so the chosen method fixes the
     * shape of the request JSON, while the url passed in picks the endpoint.
     */
    @POST
    suspend fun forwardToLineman(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body forwardBody: JeCscLinemanAssignSubmitModel
    ): Response<SubmitResponse>

    @POST
    suspend fun forwardToLinemanMc(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body forwardBody: Lineman_Mc_RequestModel
    ): Response<SubmitResponse>

    @POST
    suspend fun forwardToLinemanMcInstall(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body forwardBody: CheckMeterInstallLinemanAssignModel
    ): Response<SubmitResponse>

    /**
     * Gson writes the list as a JSON array with one object per map. Two maps {k=1} and {k=2} go
     * out as [{"k":"1"},{"k":"2"}], and an empty list goes out as [].
     */
    @POST
    suspend fun forwardToLinemanMcInstallMultiple(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body arrayList: ArrayList<Map<String, String>>
    ): Response<SubmitResponse>

    @POST
    suspend fun forwardToLinemanMcTod(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body forwardBody: TodLinemanAssignSubmitRequestModel
    ): Response<SubmitResponse>

    @POST
    suspend fun forwardToLinemanSolarMc(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body forwardBody: SolarMeterLinemanAssignModel
    ): Response<SubmitResponse>

    @POST
    suspend fun forwardToLinemanSolarTodMc(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body forwardBody: SolarTodLinemanAssignModel
    ): Response<SubmitResponse>

    /**
     * Unlike the forwardToLineman calls, this one parses JeAssignResponeModel, the reply type that
     * jeDisconnectionMultipleAssign also uses.
     */
    @POST
    suspend fun frwdToLineman(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body jeAssignRequestModel: JeAssignTolinemanRequestModel
    ): Response<JeAssignResponeModel>

    @POST
    suspend fun getActualMtrDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ActualMeterDetails>

    /**
     * The path is fixed in the annotation, so there is no url argument, and it resolves against
     * the base of the service in use. The map type allows null values, but Retrofit throws
     * IllegalArgumentException on a null value before sending.
     */
    @POST("api/v1/FAM/getBillDetail")
    suspend fun getBillDetail(@HeaderMap billParams: Map<String, String?>): Response<BillDetailModel>

    @POST
    suspend fun getBillingPendingCount(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<BillingApprovalCountModel>

    /**
     * getBlockLtRegistration, getCategoryLtRegistration, getPurposeLtRegistration and
     * getSubCategoryLtRegistration are header-only lookups. Each parses its own model from the
     * LtRegistration packages.
     */
    @POST
    suspend fun getBlockLtRegistration(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<BlockModel>

    @POST
    suspend fun getBookList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<BookNoModel>

    @POST
    suspend fun getCategoryLtRegistration(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CategoryModel>

    @POST
    suspend fun getCheckMeterList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CheckMeterInstallListModel>

    /**
     * getConsumerDetail and getConsumerDetailGlobal share ConsumerDetailModel and differ only by
     * url.
     */
    @POST
    suspend fun getConsumerDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ConsumerDetailModel>

    @POST
    suspend fun getConsumerDetailGlobal(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ConsumerDetailModel>

    /**
     * getConsumerDetailInstall and getConsumerDetailInstallCsc both send only headers but parse
     * different models: CheckMeterInstallDetailModel and InstallationCscDetailModel.
     */
    @POST
    suspend fun getConsumerDetailInstall(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CheckMeterInstallDetailModel>

    @POST
    suspend fun getConsumerDetailInstallCsc(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<InstallationCscDetailModel>

    /**
     * Body-only: CscDashboardModel carries the inputs, and no header map is sent.
     */
    @POST
    suspend fun getCscCount(
        @Url url: String,
        @Body mtrChgReqModel: CscDashboardModel
    ): Response<CscDashboardResponseModel>

    @POST
    suspend fun getCSCNPSPendingCounts(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<cscPendingNPSCountModel>

    @POST
    suspend fun getCSCNPSPendingDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<cscPendingDetailsListModel>

    @POST
    suspend fun getDemandDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LoadEnhanceDemandModel>

    /**
     * getDetailByAcNo and getDetailByComplaintNo are parallel header-only searches with separate
     * reply models.
     */
    @POST
    suspend fun getDetailByAcNo(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SearchByAcNoModel>

    @POST
    suspend fun getDetailByComplaintNo(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SearchByComNoModel>

    @POST
    suspend fun getDetailRegistration(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<DetailRegListModel>

    @POST
    suspend fun getDisconData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<DisconnectionShowDataModel>

    /**
     * getEstimationList and getEstimationUserDetails are both header-only. They parse
     * PDEstimationUserListResponse and pd_EstimationUserDetailsResponse.
     */
    @POST
    suspend fun getEstimationList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<PDEstimationUserListResponse>

    @POST
    suspend fun getEstimationUserDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<pd_EstimationUserDetailsResponse>

    @POST
    suspend fun getFinalizeDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<FinalizeMtrSearchModel>

    @POST
    suspend fun getfrwdedMtrFinalList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<MeterFinalizationUserListinResponse>

    @POST
    suspend fun getfrwdedreconList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<FrwdedReconnectionList>

    @POST
    suspend fun getIdfAverageUnit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<IdfModel>

    /**
     * getItemHeadListData and getItemListData are header-only lookups with separate models, and
     * neither sends a body.
     */
    @POST
    suspend fun getItemHeadListData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<EstimationItemHeadResponse>

    @POST
    suspend fun getItemListData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ItemResponse>

    @POST
    suspend fun getLinemanList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LineManListModel>

    @POST
    suspend fun getLoadBilllingDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<BillingLoadDetailGetModel>

    @POST
    suspend fun getLoadEnhancement(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LoadBillingListModel>

    @POST
    suspend fun getLoadEnhancementNscDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LoadEnConsumerDetailsModel>

    /**
     * Login runs before any token is stored. With no token (null, empty or the text null) the
     * interceptor leaves the request untouched, so it carries no Authorization header.
     */
    @POST
    suspend fun getLoginData(
        @Url url: String,
        @Body nseReqModel: LoginReqModel
    ): Response<LoginModel>

    /**
     * A header-only login variant: its inputs travel as header values and must follow OkHttp's
     * rule of tab or printable ASCII only.
     */
    @POST
    suspend fun getLoginDataOfLineMan(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LinemanLoginModel>

    /**
     * Takes the same LoginReqModel body as getLoginData, but the reply is parsed into
     * SsoLoginModel instead of LoginModel.
     */
    @POST
    suspend fun getLoginDataSSO(
        @Url url: String,
        @Body nseReqModel: LoginReqModel
    ): Response<SsoLoginModel>

    @POST
    suspend fun getLtRegistration(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<DivisionOfficeModel>

    /**
     * getMeterCapacity, getMeterManufacturer, getMeterType and getMeterVoltage are header-only
     * master-data lookups, and each has its own model.
     */
    @POST
    suspend fun getMeterCapacity(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MeterCapacityModel>

    @POST
    suspend fun getMeterChangeApprovalData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MtrChangeApprovalListModel>

    @POST
    suspend fun getMeterManufacturer(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MeterManufacturerModel>

    @POST
    suspend fun getMeterType(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MeterTypeModel>

    @POST
    suspend fun getMeterVoltage(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MeterVoltageModel>

    /**
     * Retrofit runs suspend calls asynchronously, so this call may be awaited from the main
     * thread. It sends the header map and the MeterSearchRequestModel body in one request.
     */
    @POST
    suspend fun getMtrDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body mtrRequest: MeterSearchRequestModel
    ): Response<MeterSearchResponseModel>

    @POST
    suspend fun getMultipleConsumerDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SearchMultipleConsumerModel>

    /**
     * Takes only the url. The request has an empty body and no headers beyond the stored token, if
     * one exists.
     */
    @POST
    suspend fun getNotification(
        @Url url: String
    ): Response<NotificationDetailsModel>

    @POST
    suspend fun getNscDocsUpload(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<NscDocsUploadModel>

    /**
     * getNSCestimationDetail, getNSCInspectionDetail and getNscLoadApprovalDetails are header-only
     * detail reads with separate models.
     */
    @POST
    suspend fun getNSCestimationDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<EstimationUserDetailModel>

    @POST
    suspend fun getNSCInspectionDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<InspectionDetailModel>

    @POST
    suspend fun getNscLoadApprovalDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LoadApprovalUserDetailsResponse>

    /**
     * Parses getMeterTypeResponse, which is a different class from the MeterTypeModel that
     * getMeterType returns.
     */
    @POST
    suspend fun getNscMtrType(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<getMeterTypeResponse>

    /**
     * The reply must be a top-level JSON array. An empty array gives an empty list, and an object
     * in that place makes Gson throw a JsonSyntaxException out of this call.
     */
    @POST
    suspend fun getNscNewMtrDetail(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body serviceReqModel: MeterStockRequestBody
    ): Response<List<NSCMeterStockDetailModel>>

    /**
     * getNSCpackageConsDetail and getNSCpackageList are header-only. packageApproval posts
     * PackageApporvalSubmitModel and returns the shared SubmitResponse.
     */
    @POST
    suspend fun getNSCpackageConsDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<PackageApprovalModel>

    @POST
    suspend fun getNSCpackageList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<nscPendingListResponse>

    @POST
    suspend fun getNscPartial(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<PartialModel>

    @POST
    suspend fun getNscPendingCount(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<nscPendingCountResponse>

    @POST
    suspend fun getNscUserDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<nscUserDetailsResponse>

    @POST
    suspend fun getPaymentList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<PaymentModeModel>

    /**
     * getPDListJE and getPDListSDO are header-only lists with separate models: GetPDListJEModel
     * and GetPDListSDOModel.
     */
    @POST
    suspend fun getPDListJE(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<GetPDListJEModel>

    @POST
    suspend fun getPDListSDO(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<GetPDListSDOModel>

    /**
     * Header-only. PermanentDiscoonectionUserList is filled by name, so its field names must match
     * the JSON member names or carry Gson name annotations.
     */
    @POST
    suspend fun getPendingDissconnectioList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<PermanentDiscoonectionUserList>

    /**
     * PoleModel here is the ServiceRelease class. It is written in full because the import binds
     * PoleModel to the LtRegistration class that poleValidation returns.
     */
    @POST
    suspend fun getPoleDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel>

    @POST
    suspend fun getPurposeLtRegistration(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<PurposeModel>

    @POST
    suspend fun getReceiptConsumerDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ReceiptConsumerDataModel>

    /**
     * Fixed path with Any-typed header values, each sent through toString(), so a Long 1001 goes
     * out as 1001. getReceiptDetails below is a separate call that takes a url and String values.
     */
    @POST("api/v1/FAM/getReceiptDetail")
    suspend fun getReceiptDetail(@HeaderMap billParams: Map<String, Any>): Response<ReceiptDetailModel>

    @POST
    suspend fun getReceiptDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<GetReceiptDetailsModel>

    @POST
    suspend fun getReceiptDetailsMis(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MisReceiptDataModel>

    /**
     * getReconData, getReconList and getReconnecitonList are separate header-only lookups, and
     * each has its own reply model.
     */
    @POST
    suspend fun getReconData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ReconnectionShowDataModel>

    @POST
    suspend fun getReconList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ReconnectionAllocatedListResponse>

    @POST
    suspend fun getReconnecitonList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ReconnectionSearchResponse>

    @POST
    suspend fun getRevisionPreviewDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<BillRevisionDetailModel>

    @POST
    suspend fun getServiceReleaseByRegNo(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ServiceReleaseApplicantDataModel>

    @POST
    suspend fun getSolarConsumerDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SolarSearchModel>

    @POST
    suspend fun getSolarTodConsumerDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SolarTodDetailsModel>

    @POST
    suspend fun getSubCategoryLtRegistration(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SubCategoryModel>

    @POST
    suspend fun getTodConsumerDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<TodOldMeterDataModel>

    /**
     * getTodDisPreviewDetails and getTodRecPreviewDetails are header-only and parse
     * TODConusmerDetailModel and ReconnectionTodConsumerDetailModel.
     */
    @POST
    suspend fun getTodDisPreviewDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<TODConusmerDetailModel>

    /**
     * getTodMeterChangeApprovalData and getMeterChangeApprovalData are header-only and parse
     * TodMeterChangeApprovalModel and MtrChangeApprovalListModel.
     */
    @POST
    suspend fun getTodMeterChangeApprovalData(
        @Url url: String,
        @HeaderMap toddtrMap: Map<String, String>
    ): Response<TodMeterChangeApprovalModel>

    @POST
    suspend fun getTodRecPreviewDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ReconnectionTodConsumerDetailModel>

    @POST
    suspend fun getTotalApprovalList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<GetTotalApprovalListModel>

    /**
     * groupInspection, identityInspection, substationInspection and dtrCapacityInspection are
     * header-only lookups, and each parses its own model.
     */
    @POST
    suspend fun groupInspection(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<GroupInspectionModel>

    @POST
    suspend fun identityInspection(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<IdentifyOfNetworkModel>

    /**
     * Body-only, with IdfRequestModel holding the inputs. getIdfAverageUnit is the header-only
     * call that returns IdfModel.
     */
    @POST
    suspend fun idfList(
        @Url url: String,
        @Body dtrMap: IdfRequestModel
    ): Response<MeterIdfListModel>

    /**
     * The body is typed JsonObject, so the top-level JSON is always an object, unlike the
     * ArrayList bodies of the multiple-assign calls. The reply is MtrChangeResponseModel.
     */
    @POST
    suspend fun inspectionForward(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body arrayList: JsonObject
    ): Response<MtrChangeResponseModel>

    @POST
    suspend fun inspectionSubmit(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<EstimationDataSaveResponse>

    /**
     * installActionList, nonTodActionList, solarActionList, solarTodActionList and todActionList
     * are header-only lists, and each is parsed into its own model.
     */
    @POST
    suspend fun installActionList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CheckMeterJePendingListModel>

    @POST
    suspend fun installationPending(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CscInstallationListModel>

    /**
     * Sends JEsubmissionRequestModel as JSON next to the headers and parses
     * je_PendingDisconnectionSubmissionResponse from the reply.
     */
    @POST
    suspend fun Je_DisconnectionSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body jeSubmissionRequest: JEsubmissionRequestModel
    ): Response<je_PendingDisconnectionSubmissionResponse>

    @POST
    suspend fun Je_MtrCheckFinalSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body jeSubmissionRequest: JeApprovalSubmitReqModel
    ): Response<MtrCheckFinalizationFinalApprovalResponse>

    /**
     * je_reconnectionSubmission sends ReconnectionSubmissionRequestModel and parses
     * ReconnectionSubmissionByJeModel. Je_ReconSubmission below sends
     * ReconnectionFinalApprovalRequestModel and parses ReconnectionResponseModel, and the two
     * names also differ in letter case.
     */
    @POST
    suspend fun je_reconnectionSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body reconnectionSubmissionModel: ReconnectionSubmissionRequestModel
    ): Response<ReconnectionSubmissionByJeModel>

    @POST
    suspend fun Je_ReconSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body jeSubmissionRequest: ReconnectionFinalApprovalRequestModel
    ): Response<ReconnectionResponseModel>

    /**
     * SolarTodSubmitModel is the request of this call, submitSolarLinemanTodMtrChangeDetails and
     * submitSolarTodMtrChangeDetails, and all three parse SolarTodSubmitResponseModel.
     */
    @POST
    suspend fun jeApprovalSolarTodMtrChangeData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: SolarTodSubmitModel
    ): Response<SolarTodSubmitResponseModel>

    @POST
    suspend fun JEApproved(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<JEApprovedResponseModel>

    /**
     * Sends a JSON array built from the list of maps, one object per entry, and parses
     * JeAssignResponeModel.
     */
    @POST
    suspend fun jeDisconnectionMultipleAssign(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body arrayList: ArrayList<Map<String, String>>
    ): Response<JeAssignResponeModel>

    @POST
    suspend fun JElinemanPendingList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<JeApprovalPendingListModel>

    /**
     * JEPendingDisconnectionList and linemanPendingDisconnectionList are header-only lists. They
     * parse je_pendingDisconnectionResponseModel and ListOfPendingDisconnection_Lineman.
     */
    @POST
    suspend fun JEPendingDisconnectionList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<je_pendingDisconnectionResponseModel>

    /**
     * Sends no body, so any rejection detail has to be in the header map.
     * jeRejectSubmissionOfReconnection has the same shape with a different reply model.
     */
    @POST
    suspend fun jeRejectSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<JEInactiveResponse>

    @POST
    suspend fun jeRejectSubmissionOfReconnection(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<JE_ReconnectionRejectModel>

    @POST
    suspend fun linemanDisconnectionSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body linemanSubmissionRequest: LinemanSubmissionRequestModel
    ): Response<linemanDisconnectionResponseModel>

    @POST
    suspend fun linemanPendingDisconnectionList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ListOfPendingDisconnection_Lineman>

    @POST
    suspend fun linemanPendingList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CscLinemanPendingListModel>

    /**
     * linemanPendingListInspection and linemanPendingListNonTod both parse
     * LinemanNonTodPendingListModel. The other lineman pending lists each have their own model.
     */
    @POST
    suspend fun linemanPendingListInspection(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LinemanNonTodPendingListModel>

    @POST
    suspend fun linemanPendingListInstall(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CheckMeterInstallLinemanModel>

    @POST
    suspend fun linemanPendingListNonTod(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LinemanNonTodPendingListModel>

    @POST
    suspend fun linemanPendingListSolar(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SolarLinemanPendingListModel>

    @POST
    suspend fun linemanPendingListSolarTod(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SolarTodLinemanPendingListModel>

    @POST
    suspend fun linemanPendingListTod(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LinemanTodPendingListModel>

    @POST
    suspend fun linemanReconnectionSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body linemanSubmissionRequest: LinemanReconnectionSubmissionRequestModel
    ): Response<LinemanReconntionSubmissionResponse>

    /**
     * A header-only submit: apart from the stored token, the url and the map are all the server
     * receives.
     */
    @POST
    suspend fun linemanSubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LinemanComplaintResponseModel>

    @POST
    suspend fun linemanSubmitMtrFnalization(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body linamanMtrFinalRequestModel: LinamamMtrFinalizationSubmissionRequest
    ): Response<LinemanMtrFinalizationSubmissionResponse>

    /**
     * A Call runs only once, through execute() or enqueue(), so a retry needs clone(). enqueue
     * callbacks are posted to the main thread by the executor set in service().
     */
    @POST
    fun loginToken(@Url url: String, @Body data: LoginReqModel): Call<LoginModel>

    /**
     * Takes only the url: besides the stored token, the request has no headers and an empty body.
     */
    @POST
    suspend fun logoutApi(
        @Url url: String
    ): Response<LogoutModel>

    /**
     * Header-only and parses DocsResponseModel, like nscMeterSealingUploadSubmit.
     */
    @POST
    suspend fun ltDocsSuccess(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<DocsResponseModel>

    /**
     * material sends just the url, while material_lineman adds a header map. Both parse
     * MaterialModel.
     */
    @POST
    suspend fun material(
        @Url url: String
    ): Response<MaterialModel>

    @POST
    suspend fun material_lineman(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MaterialModel>

    @POST
    suspend fun meterBurntList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MeterBurntListModel>

    /**
     * The list of maps becomes a JSON array of objects. The reply is the MtrChangeResponseModel
     * that the meter change submits also use.
     */
    @POST
    suspend fun meterBurntSubmit(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body arrayList: ArrayList<Map<String, String>>
    ): Response<MtrChangeResponseModel>

    /**
     * Takes the same list body as forwardToLinemanMcInstallMultiple and parses it into
     * SubmitResponse.
     */
    @POST
    suspend fun MeterFinalizefrwdToLineman(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body arrayList: ArrayList<Map<String, String>>
    ): Response<SubmitResponse>

    @POST
    suspend fun meteringcollectionDashobard(
        @Url url: String,
        @Body dtrMap: MeteringSummaryModel
    ): Response<MeteringSummaryResponseModel>

    @POST
    suspend fun meterOkSubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body mtrChgReqModel: MeterOkSubmitModel
    ): Response<MeterOkResponseModel>

    /**
     * The misc consumer lookups are header-only. They parse ACDDetailsModel,
     * MiscConsumerDetailModel and CSCMiscDetailModel.
     */
    @POST
    suspend fun miscACDConsumerDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ACDDetailsModel>

    @POST
    suspend fun miscConsumerDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MiscConsumerDetailModel>

    @POST
    suspend fun miscCSCConsumerDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<CSCMiscDetailModel>

    /**
     * Body-only with MiscReceiptSubmitModel, even though the reply is a consumer model. No header
     * map is sent.
     */
    @POST
    suspend fun miscReceiptConsumerDetail(
        @Url url: String,
        @Body linemanSubmissionRequest: MiscReceiptSubmitModel
    ): Response<MiscReceiptConsumerModel>

    @POST
    suspend fun miscSubmit(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<MiscResponseModel>

    /**
     * Header-only: any input this update needs goes in the map, because no body is sent.
     */
    @POST
    suspend fun mobileNumberUpdate(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MobileUpdateModel>

    @POST
    suspend fun natureRequest(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<RequestNatureModel>

    @POST
    suspend fun nonTodActionList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<NonTodActionModel>

    /**
     * Differs from getNotification: this call sends a header map and parses
     * NotificationResponseModel, not NotificationDetailsModel.
     */
    @POST
    suspend fun notification(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<NotificationResponseModel>

    /**
     * nsc_PartialPaymentSubmission and nsc_PartialPaymentUpdateAmt parse the same
     * PartialPaymentSubmissionResponse, but only the submission sends a body.
     */
    @POST
    suspend fun nsc_PartialPaymentGetDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<partialPaymentResponse>

    @POST
    suspend fun nsc_PartialPaymentSubmission(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body requestModelOfPartialPayment: partialPaymentSaveRequestModel
    ): Response<PartialPaymentSubmissionResponse>

    @POST
    suspend fun nsc_PartialPaymentUpdateAmt(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<PartialPaymentSubmissionResponse>

    @POST
    suspend fun nscDemandCalulator(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body demndCalRequest: JsonObject
    ): Response<DemandCalculatorResponse>

    @POST
    suspend fun nscInspectionDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<InspectionHistoryResponse>

    @POST
    suspend fun nscLoadApprovalSubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body loadApprovalRequest: loadApprovalSubmissionRequest
    ): Response<loadApprovalSubmissionResponse>

    /**
     * Parses DocsResponseModel, the type ltDocsSuccess returns. No body is sent, so the map is the
     * only input.
     */
    @POST
    suspend fun nscMeterSealingUploadSubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<DocsResponseModel>

    @POST
    suspend fun nscSealingUploadUserSearch(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<NscSealingDocUploadSearchModel>

    /**
     * The nscSuperFast and nscSuperGet calls are header-only lookups, each with its own model. The
     * exception is nscSuperFastSave, which also posts a JsonObject.
     */
    @POST
    suspend fun nscSuperFastHeadItemList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<nscSuperFastItemHeadList>

    @POST
    suspend fun nscSuperFastItemHead(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ItemHeadResponse>

    @POST
    suspend fun nscSuperFastSave(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body savenscSFCEstimationRequest: JsonObject
    ): Response<save_nscSFestimationResponse>

    @POST
    suspend fun nscSuperGetLabourServiceDescriptionData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<nscSuperFastServiceDescriptionResponse>

    @POST
    suspend fun nscSuperGetLabourServiceGroupData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<nscSuperFastServiceGroupResponse>

    @POST
    suspend fun nscSuperGetLabourServiceUnitSacCode(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<SacCodeAndUnitResponse>

    @POST
    suspend fun nscSuperGetLaboutServiceCategory(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<LabourChargesServiceCategoryResponse>

    @POST
    suspend fun nscSuperGetReceivedBack(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<receivedBackResponse>

    @POST
    suspend fun nscSuperGetReceivedBackItemHead(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ReceivedBackMaterialitemHeadResponse>

    @POST
    suspend fun nscSuperGetReceivedBackItemName(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ReceivedBackItemNameResponse>

    @POST
    suspend fun nscSuperGetReceivedBackItemUnits(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<ReceivedBackUnitsResponse>

    @POST
    suspend fun nscSuperGetUserDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<nscSuperFastUserDetails>

    @POST
    suspend fun packageApproval(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body disReqModel: PackageApporvalSubmitModel
    ): Response<SubmitResponse>

    @POST
    suspend fun pdEstimationAppResponse(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<PDEstimationAppModel>

    /**
     * PoleModel here is the imported LtRegistration class, while getPoleDetail returns the
     * ServiceRelease one.
     */
    @POST
    suspend fun poleValidation(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<PoleModel>

    /**
     * Fixed path and a nullable JsonObject body with no header map. A null argument makes Retrofit
     * throw IllegalArgumentException, because a body value may not be null.
     */
    @POST("api/v1/FAM/postResponseData")
    suspend fun postResponseData(@Body postData: JsonObject?): Response<InfiPostPaymentResponse>

    /**
     * Sends thirty named text parts in parameter order, then the file. The text parts are
     * caller-built RequestBody objects, so the plain-text converter is skipped and each keeps the
     * media type its caller gave it. Dates and times come in three sets: no suffix, 2 and 3.
     */
    @Multipart
    @POST("api/v1/FAM/powerOutage")
    fun powerOutage(
        @Part("officeId") officeId: RequestBody,
        @Part("sendSmsFlag") sendSmsFlag: RequestBody,
        @Part("smsOption") smsOption: RequestBody,
        @Part("userimei") userimei: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part("userCode") userCode: RequestBody,
        @Part("userId") userId: RequestBody,
        @Part("divisionId") divisionId: RequestBody,
        @Part("subdivisionId") subdivisionId: RequestBody,
        @Part("substationId") substationId: RequestBody,
        @Part("feederId") feederId: RequestBody,
        @Part("dtrId") dtrId: RequestBody,
        @Part("poleId") poleId: RequestBody,
        @Part("fromDate") fromDate: RequestBody,
        @Part("fromTime") fromTime: RequestBody,
        @Part("toDate") toDate: RequestBody,
        @Part("toTime") toTime: RequestBody,
        @Part("fromDate2") fromDate2: RequestBody,
        @Part("fromTime2") fromTime2: RequestBody,
        @Part("toDate2") toDate2: RequestBody,
        @Part("toTime2") toTime2: RequestBody,
        @Part("fromDate3") fromDate3: RequestBody,
        @Part("fromTime3") fromTime3: RequestBody,
        @Part("toDate3") toDate3: RequestBody,
        @Part("toTime3") toTime3: RequestBody,
        @Part("dayType") dayType: RequestBody,
        @Part("maintenanceOption") maintenanceOption: RequestBody,
        @Part("msgContent") msgContent: RequestBody,
        @Part("maintenanceReason") maintenanceReason: RequestBody,
        @Part mpBodyFile: MultipartBody.Part
    ): Call<LeDocsResponseModel>

    @POST
    suspend fun powerOutageDivision(
        @Url url: String,
        @Body dtrMap: PowerOutageInfoModel
    ): Response<DivisionPowerOutageModel>

    @POST
    suspend fun powerOutageInitiatedList(
        @Url url: String,
        @Body dtrMap: PowerOutageInfoModel
    ): Response<InititaedListModel>

    @POST
    suspend fun regFees(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<LtFeesModel>

    /**
     * Sends a header map plus a JsonObject and parses CGRFRegisteredModel. submitCgrf has the same
     * shape and returns CgrfSubmitResponseModel.
     */
    @POST
    suspend fun registeredGrievance(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<CGRFRegisteredModel>

    /**
     * rejectBillrevision and rejectBillrevisionCCBR share RejectCCBRSubmitModel and differ only by
     * url. Like the approve calls, they send no header map.
     */
    @POST
    suspend fun rejectBillrevision(
        @Url url: String,
        @Body mtrMap: RejectCCBRSubmitModel
    ): Response<BiilingResponse>

    @POST
    suspend fun rejectBillrevisionCCBR(
        @Url url: String,
        @Body mtrMap: RejectCCBRSubmitModel
    ): Response<BiilingResponse>

    @POST
    suspend fun relevantdivisionServiceRelease(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<GetRelevantDivsionModel>

    @POST
    suspend fun requestProcess(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ApproveRejectResponse>

    @POST
    suspend fun saveEstimationDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<EstimationDataSaveResponse>

    /**
     * Sends no body: the header map is the only input, and saveNscMtrAllocationResponse is parsed
     * from the reply.
     */
    @POST
    suspend fun saveMtrDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<saveNscMtrAllocationResponse>

    /**
     * Sends JE_Save_Data_Model as JSON, and the reply is the shared SubmitResponse.
     */
    @POST
    suspend fun savePDisconData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body disReqModel: JE_Save_Data_Model
    ): Response<SubmitResponse>

    @POST
    suspend fun saveVerificationDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<SaveVerificationModel>

    @POST
    suspend fun serviceValidation(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ServiceConnectionModel>

    @POST
    suspend fun showAvailableNonTodMtrStockData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<AvailableStockMeterModel>

    @POST
    suspend fun showAvailableTodMtrStockData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<AvailableStockMeterModel>

    @POST
    suspend fun showMtrfinalJEData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<MtrCheckFinalizationJEApprovalRejectResponse>

    /**
     * showMtrStockData and showTodMtrStockData parse MtrStockDataModel and TodMeterStockDataModel,
     * while the showAvailable calls above parse AvailableStockMeterModel.
     */
    @POST
    suspend fun showMtrStockData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<MtrStockDataModel>

    @POST
    suspend fun showTodMtrStockData(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<TodMeterStockDataModel>

    @POST
    suspend fun solarActionList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SolarJEPendingListModel>

    @POST
    suspend fun solarTodActionList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SolarTodJEPendingListModel>

    /**
     * Search text sent in the map must be tab or printable ASCII. For any other character OkHttp
     * throws IllegalArgumentException before anything is sent.
     */
    @POST
    suspend fun statusSearchByName(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<statusSearchByNameResponse>

    @POST
    suspend fun statusUpdate(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body statusbody: StatusUpdateRequestBody
    ): Response<StatusUpdateResponse>

    @POST
    suspend fun statusUserDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<UserDetailsOfStatusResponse>

    @POST
    suspend fun subDivisionOutage(
        @Url url: String,
        @Body dtrMap: PowerOutageSubdivisionModel
    ): Response<SubDivisionModel>

    /**
     * ReconnectionResponseModel is the reply of this call and of submitCheckMtrData,
     * submitCheckMtrDataInstall, submitFinalizeData, submitJeApproveDetials,
     * submitJeCheckMtrDataInstall, submitReconData, submitRejectDetials and Je_ReconSubmission.
     */
    @POST
    suspend fun submitApproveDetials(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body approveReq: MeterChangeApproveReqModel
    ): Response<ReconnectionResponseModel>

    @POST
    suspend fun submitCgrf(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveEstimationRequest: JsonObject
    ): Response<CgrfSubmitResponseModel>

    @POST
    suspend fun submitCheckMtrData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body checkMtrReq: CheckMeterSubmitReqModel
    ): Response<ReconnectionResponseModel>

    /**
     * Unlike submitCheckMtrData, this variant sends InstallationCscSubmitModel and parses
     * InstallCscResponseModel.
     */
    @POST
    suspend fun submitCheckMtrDataCsc(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body checkMtrReq: InstallationCscSubmitModel
    ): Response<InstallCscResponseModel>

    @POST
    suspend fun submitCheckMtrDataInstall(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body checkMtrReq: CheckInstallLinemanSubmitModel
    ): Response<ReconnectionResponseModel>

    /**
     * Sends DisconnectionSubmitReqModel as JSON and parses DisconnectionResponseModel, while
     * submitReconData sends ReconnectionSubmitReqModel.
     */
    @POST
    suspend fun submitDisconData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body disReqModel: DisconnectionSubmitReqModel
    ): Response<DisconnectionResponseModel>

    @POST
    suspend fun submitFinalizeData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body finalizeReq: FinalizesubmitRequestModel
    ): Response<ReconnectionResponseModel>

    /**
     * Body-only, whereas submitPowerOutage also sends a header map. Both parse
     * MtrChangeResponseModel.
     */
    @POST
    suspend fun submitFinalPowerOutage(
        @Url url: String,
        @Body mtrChgReqModel: PowerOutageFinalSubmitModel
    ): Response<MtrChangeResponseModel>

    @POST
    suspend fun submitJeApproveDetials(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body approveReq: JeApprovalRequestModel
    ): Response<ReconnectionResponseModel>

    @POST
    suspend fun submitJeCheckMtrDataInstall(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body checkMtrReq: JeApprovalInstallModel
    ): Response<ReconnectionResponseModel>

    /**
     * submitJESolarMtrChangeData, submitLinemanSolarMtrChangeData and submitSolarMtrChangeDetails
     * share SolarMeterChangeReqModel and MtrChangeResponseModel and differ only by url.
     */
    @POST
    suspend fun submitJESolarMtrChangeData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: SolarMeterChangeReqModel
    ): Response<MtrChangeResponseModel>

    /**
     * submitJeTodApproval, submitLinemanTodMtrChangeData and submitTodMtrChangeDetails share
     * TodMeterChangeSubmitModel and TodSubmitResponseModel and differ only by url.
     */
    @POST
    suspend fun submitJeTodApproval(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: TodMeterChangeSubmitModel
    ): Response<TodSubmitResponseModel>

    @POST
    suspend fun submitLinemanSolarMtrChangeData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: SolarMeterChangeReqModel
    ): Response<MtrChangeResponseModel>

    @POST
    suspend fun submitLinemanTodMtrChangeData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: TodMeterChangeSubmitModel
    ): Response<TodSubmitResponseModel>

    /**
     * Body-only, like accuTest, and parses the same LoadApprovedSubmitReponse.
     */
    @POST
    suspend fun submitLoadApproved(
        @Url url: String,
        @Body mtrChgReqModel: LoadEnhanceApprovalModel
    ): Response<LoadApprovedSubmitReponse>

    /**
     * Sends a JsonObject body and parses MtrChangeResponseModel, the type several meter and outage
     * submits share.
     */
    @POST
    suspend fun submitLoadEnhancement(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<MtrChangeResponseModel>

    /**
     * A JSON request, not multipart, unlike uploadLtDocs further down.
     */
    @POST
    suspend fun submitLtDocs(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body serviceReqModel: UploadLtDocsReqModel
    ): Response<LtUploadDocsResponseModel>

    /**
     * submitLtRegDetails and submitLtRegDetailsFast take different request models but parse the
     * same LtSubmitResponseModel.
     */
    @POST
    suspend fun submitLtRegDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body serviceReqModel: LtSumitReqBodyModel
    ): Response<LtSubmitResponseModel>

    @POST
    suspend fun submitLtRegDetailsFast(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body serviceReqModel: LtSubmitFastReqBodyModel
    ): Response<LtSubmitResponseModel>

    /**
     * Takes the same MtrChangeReqModel as submitMtrChangeDetails, but the reply is parsed into
     * LinemanNonTodResponseModel.
     */
    @POST
    suspend fun submitMtrChangeDataLinemanNonTod(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: MtrChangeReqModel
    ): Response<LinemanNonTodResponseModel>

    @POST
    suspend fun submitMtrChangeDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: MtrChangeReqModel
    ): Response<MtrChangeResponseModel>

    /**
     * Sends NormalMCEntryReqModel and parses NMChnageEResponseModel. submitNSEDetails sends
     * NMEReqModel and parses NMEResponseModel.
     */
    @POST
    suspend fun submitMtrChangeEntry(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body nseReqModel: NormalMCEntryReqModel
    ): Response<NMChnageEResponseModel>

    @POST
    suspend fun submitNSEDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body nseReqModel: NMEReqModel
    ): Response<NMEResponseModel>

    @POST
    suspend fun submitPowerOutage(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: PowerOutageSubmitModel
    ): Response<MtrChangeResponseModel>

    @POST
    suspend fun submitReconData(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body reconReqModel: ReconnectionSubmitReqModel
    ): Response<ReconnectionResponseModel>

    @POST
    suspend fun submitRejectDetials(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body rejectReq: MeterChangeRejectReqModel
    ): Response<ReconnectionResponseModel>

    @POST
    suspend fun submitServiceRDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body serviceReqModel: ServiceRRequestModel
    ): Response<NMEResponseModel>

    @POST
    suspend fun submitSolarLinemanTodMtrChangeDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: SolarTodSubmitModel
    ): Response<SolarTodSubmitResponseModel>

    @POST
    suspend fun submitSolarMtrChangeDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: SolarMeterChangeReqModel
    ): Response<MtrChangeResponseModel>

    @POST
    suspend fun submitSolarTodMtrChangeDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: SolarTodSubmitModel
    ): Response<SolarTodSubmitResponseModel>

    @POST
    suspend fun submitTodMtrChangeDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body mtrChgReqModel: TodMeterChangeSubmitModel
    ): Response<TodSubmitResponseModel>

    @POST
    suspend fun submitTodStockDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body nseReqModel: TodStockMeterModel
    ): Response<TodRespModel>

    @POST
    suspend fun substationInspection(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SubstationProjectModel>

    /**
     * substationOffice and substationOfficerName are header-only lookups that parse
     * SubstationOfficeDetailsModel and OfficerNameModel.
     */
    @POST
    suspend fun substationOffice(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SubstationOfficeDetailsModel>

    @POST
    suspend fun substationOfficerName(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<OfficerNameModel>

    @POST
    suspend fun substationOutage(
        @Url url: String,
        @Body dtrMap: PowerOutageSubstationModel
    ): Response<SubstationPowerOutageModel>

    @POST
    suspend fun substationServiceRelease(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<SubstationModel>

    @POST
    suspend fun todActionList(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<TodActionModel>

    /**
     * todDisSubDetail and todRecSubDetail take different request models and share SubmitResponse.
     */
    @POST
    suspend fun todDisSubDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body todReqModel: TODMCSubmitReqModel
    ): Response<SubmitResponse>

    @POST
    suspend fun todRecSubDetail(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body todReqModel: ReconnectionTodSubmitModel
    ): Response<SubmitResponse>

    /**
     * Takes only the url: the stored token added by the interceptor is the request's only header,
     * and the caller runs the Call.
     */
    @POST
    fun tokenRefresh(@Url url: String): Call<RefreshTokenModel>

    /**
     * uploadDNDImages and uploadImage take identical parts and reply type, so the url alone sends
     * them to different endpoints. The parts are caller-built RequestBody objects, so their media
     * types are the caller's.
     */
    @Multipart
    @POST
    fun uploadDNDImages(
        @Url url: String,
        @Part("appServiceKey") appServiceKey: RequestBody,
        @Part("accno") accno: RequestBody,
        @Part("appUserName") appUserName: RequestBody,
        @Part("appReleaseId") appReleaseId: RequestBody,
        @Part("userCode") userCode: RequestBody,
        @Part("appUserValue") appUserValue: RequestBody,
        @Part("userimei") userimei: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part("flag") flag: RequestBody,
        @Part mpBodyFile: MultipartBody.Part
    ): Call<UploadImageResponse>

    @Multipart
    @POST
    fun uploadImage(
        @Url url: String,
        @Part("appServiceKey") appServiceKey: RequestBody,
        @Part("accno") accno: RequestBody,
        @Part("appUserName") appUserName: RequestBody,
        @Part("appReleaseId") appReleaseId: RequestBody,
        @Part("userCode") userCode: RequestBody,
        @Part("appUserValue") appUserValue: RequestBody,
        @Part("userimei") userimei: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part("flag") flag: RequestBody,
        @Part mpBodyFile: MultipartBody.Part
    ): Call<UploadImageResponse>

    /**
     * Fixed path with two text parts and one file. Retrofit names each RequestBody part from its
     * annotation, and the file part's name and filename come from the MultipartBody.Part itself.
     */
    @Multipart
    @POST("api/v1/FAM/uploadLoadImages")
    fun uploadLoadImages(
        @Part("consumerId") consumerId: RequestBody,
        @Part("documentId") documentId: RequestBody,
        @Part mpBodyFile: MultipartBody.Part
    ): Call<LeDocsResponseModel>

    /**
     * String parts here go through TextPartConverterFactory, so refNo R1 is sent as R1 rather than
     * the quoted JSON "R1". With Call<Any?>, Gson builds plain maps, lists, strings and doubles,
     * so a JSON number 5 arrives as 5.0.
     */
    @Multipart
    @POST("api/v1/FAM/uploadLtDocs")
    fun uploadLtDocs(
        @Part("appServiceKey") appServiceKey: String,
        @Part("refNo") refNo: String,
        @Part("appUserName") appUserName: String,
        @Part("appReleaseId") appReleaseId: String,
        @Part("userCode") userCode: String,
        @Part("appUserValue") appUserValue: String,
        @Part("userimei") userimei: String,
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String,
        @Part mpBodyFile: MultipartBody.Part
    ): Call<Any?>

    /**
     * Has the same fields as uploadLtDocs, but as caller-built RequestBody parts, so no converter
     * runs. The reply is typed ImageLtResponse.
     */
    @Multipart
    @POST("api/v1/FAM/uploadLtImages")
    fun uploadLtImages(
        @Part("appServiceKey") appServiceKey: RequestBody,
        @Part("refNo") refNo: RequestBody,
        @Part("appUserName") appUserName: RequestBody,
        @Part("appReleaseId") appReleaseId: RequestBody,
        @Part("userCode") userCode: RequestBody,
        @Part("appUserValue") appUserValue: RequestBody,
        @Part("userimei") userimei: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part mpBodyFile: MultipartBody.Part
    ): Call<ImageLtResponse>

    /**
     * Mixes String parts, which are converted to plain text, with a RequestBody type part that
     * keeps the caller's media type. Parts are sent in parameter order, so the file comes before
     * type. The reply is a raw JsonElement tree.
     */
    @Multipart
    @POST("api/v1/FAM/uploadImageNSCService")
    fun uploadImageNSCService(
        @Part("appServiceKey") appServiceKey: String,
        @Part("refNo") refNo: String,
        @Part("appUserName") appUserName: String,
        @Part("appReleaseId") appReleaseId: String,
        @Part("userCode") userCode: String,
        @Part("appUserValue") appUserValue: String,
        @Part("userimei") userimei: String,
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String,
        @Part mpBodyFile: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): Call<com.google.gson.JsonElement>

    /**
     * All five file parts are non-null in Kotlin, so Kotlin callers must supply five files. The
     * text parts are caller-built RequestBody objects.
     */
    @Multipart
    @POST
    fun uploadMeteringImage(
        @Url url: String,
        @Part("details") details: RequestBody,
        @Part("randomNumber") randomNumber: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("penality") penality: RequestBody,
        @Part mpBodyFile1: MultipartBody.Part,
        @Part mpBodyFile2: MultipartBody.Part,
        @Part mpBodyFile3: MultipartBody.Part,
        @Part mpBodyFile4: MultipartBody.Part,
        @Part mpBodyFile5: MultipartBody.Part
    ): Call<UploadImageResponse>

    /**
     * validateChequeNo and validatePageNo parse the same ValidateChequeResponseModel and differ
     * only by url.
     */
    @POST
    suspend fun validateChequeNo(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ValidateChequeResponseModel>

    @POST
    suspend fun validatePageNo(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<ValidateChequeResponseModel>

    @POST
    suspend fun verifyReportNo(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<VerifyRespModel>

    @POST
    suspend fun viewImage(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>
    ): Response<DmsDocumentResponse>

    /**
     * Each vigilance call from here to vigilanceZone sends a header map and a JsonObject body.
     * Only the url and the reply model differ.
     */
    @POST
    suspend fun vigilanceCategory(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<CategoryRespModel>

    @POST
    suspend fun vigilanceCircle(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<CircleRespModel>

    /**
     * The method name has a lower-case c, while the companion's path function is
     * vigilanceConsumer(), and Kotlin names are case-sensitive.
     */
    @POST
    suspend fun vigilanceconsumer(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<VigilanceConsRespModel>

    @POST
    suspend fun vigilanceCount(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<VigilanceCountRespModel>

    @POST
    suspend fun vigilanceDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<VigilanceDetailsRespModel>

    @POST
    suspend fun vigilanceDivision(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<DivisionRespModel>

    @POST
    suspend fun vigilanceEditDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<EditViewRespModel>

    @POST
    suspend fun vigilanceEquipment(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<EquipmentDataRespModel>

    @POST
    suspend fun vigilanceForwardRecordList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<ForwardRespVigModel>

    @POST
    suspend fun vigilanceRecordList(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<RecordListRespModel>

    @POST
    suspend fun vigilanceSubCategory(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<SubCategoryRespModel>

    @POST
    suspend fun vigilanceSubDivision(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<SubDivRespModel>

    @POST
    suspend fun vigilanceSubmit(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<VigilanceSubmitRespModel>

    @POST
    suspend fun vigilanceVerificationDetails(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<VerificationGetDataRespModel>

    @POST
    suspend fun vigilanceZone(
        @Url url: String,
        @HeaderMap mtrMap: Map<String, String>,
        @Body saveDate: JsonObject
    ): Response<ZoneRespModel>

    /**
     * workCompletionDetails and workCompletionPackageValdidate are header-only, while
     * workCompletionDetailsSubmit adds a workCompletionSubmitRequestModel body.
     */
    @POST
    suspend fun workCompletionDetails(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<workCompletionDetailsResponse>

    @POST
    suspend fun workCompletionDetailsSubmit(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>,
        @Body workcompletionRequestModel: workCompletionSubmitRequestModel
    ): Response<workCompletionSubmissionResponse>

    @POST
    suspend fun workCompletionPackageValdidate(
        @Url url: String,
        @HeaderMap dtrMap: Map<String, String>
    ): Response<workCompletionValidateMMPckgResponse>

    /**
     * Holds the cached service, the base it was built for and one path function per endpoint, so
     * callers never build a client of their own.
     */
    companion object {

        /** Base address of every relative path; tests point it at the stub server. */
        var BASE_URL: String = System.getProperty("fam.api.base") ?: "https://appservices.example:8443/famapp/"

        // The cached Retrofit proxy. It is null until the first service() call and is replaced
        // whenever BASE_URL no longer equals serviceBase.
        private var service: MyApi? = null
        // The BASE_URL value the cached service was built with. It is compared by plain string
        // equality, so a base that differs only by a trailing slash counts as new.
        private var serviceBase: String? = null

        /** One service per BASE_URL: built again when BASE_URL has changed since the last call. */
        @Synchronized
        private fun service(): MyApi {
            // Reads BASE_URL once, so the check and the builder below use the same value. The lock
            // covers service() only, not assignments to BASE_URL.
            val base = BASE_URL
            // While the base is unchanged the cached service is reused, so every getter below
            // shares one client, connection pool and interceptor.
            service?.let { if (base == serviceBase) return it }
            // Connect waits up to 30 s, and read and write up to 60 s. The read and write limits
            // apply per operation, not to the whole exchange, so a server silent for more than 60
            // s fails the call with SocketTimeoutException.
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                // the session's token, stored at login, goes with every call (refresh, logout, ...)
                .addInterceptor { chain ->
                    val token = runCatching { AppPreferences.preferences.getString("token", null) }.getOrNull()
                    // runCatching above turns any exception from reading the stored token into
                    // null, so the request still goes out, only without the header.
                    val request = chain.request()
                    // Adds the header only when a real token exists and the request has none. A
                    // token abc becomes Bearer abc; null, empty or the literal text null leave the
                    // request as is. An Authorization entry from a caller's header map wins over
                    // the stored token.
                    chain.proceed(if (token.isNullOrEmpty() || token == "null" || request.header("Authorization") != null) request
                        else request.newBuilder().header("Authorization", "Bearer $token").build())
                }
                .build()
            // Retrofit checks the base here and throws IllegalArgumentException unless its path
            // ends in /. With the slash, a base path /root/ plus api/v1/FAM/bankList resolves to
            // /root/api/v1/FAM/bankList. The callback executor posts each enqueue result to the
            // main looper through a new Handler. Converter factories are consulted in the order
            // added, so the plain-text factory claims String parts before Gson, and the lenient
            // Gson accepts replies that strict JSON would reject.
            val created = Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                // enqueue() callbacks on the main thread, as Retrofit does on a device
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .addConverterFactory(TextPartConverterFactory)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
                .create(MyApi::class.java)
            // Stores the proxy and its base together under the lock, so a later call sees a
            // matching pair. Retrofit checks each method's annotations when that method is first
            // called, so a bad declaration fails only on first use.
            service = created
            serviceBase = base
            return created
        }

        // All eight getInstance-style functions and the four properties below return the same
        // cached service. Their names do not select different servers or clients.
        fun getInstance(): MyApi = service()
        fun getInstanceLogin(): MyApi = service()
        fun getInstanceLinemanLogin(): MyApi = service()
        fun getInstanceImage(): MyApi = service()
        fun getViewImage(): MyApi = service()
        fun getWssService(): MyApi = service()
        fun getWssService2(): MyApi = service()
        fun getWssServiceTest(): MyApi = service()

        // The property's getter would compile to getInstanceImage(), which clashes with the
        // function of that name on the JVM. JvmName renames it, so Java reaches the property as
        // instanceImageProperty().
        @get:JvmName("instanceImageProperty")
        val instanceImage: MyApi get() = service()
        // Renamed for the same clash, this time with getWssService().
        @get:JvmName("wssServiceProperty")
        val wssService: MyApi get() = service()
        // Renamed for the same clash, this time with getWssService2().
        @get:JvmName("wssService2Property")
        val wssService2: MyApi get() = service()
        // Renamed for the same clash, this time with getWssServiceTest().
        @get:JvmName("wssServiceTestProperty")
        val wssServiceTest: MyApi get() = service()

        // Each path has no leading slash. A leading / would make Retrofit resolve it from the host
        // root and drop the base path. The return type is String?, though none of these functions
        // returns null, so Kotlin callers must unwrap the value before passing it as the non-null
        // url.
        fun accuTest(): String? = "api/v1/FAM/accuTest"
        fun alldivisionServiceRelease(): String? = "api/v1/FAM/alldivisionServiceRelease"
        fun allTypeRequest(): String? = "api/v1/FAM/allTypeRequest"
        fun amrConsumeDetail(): String? = "api/v1/FAM/amrConsumeDetail"
        fun approvaEstimation(): String? = "api/v1/FAM/approvaEstimation"
        fun approveBillrevision(): String? = "api/v1/FAM/approveBillrevision"
        fun approveBillrevisionCCBR(): String? = "api/v1/FAM/approveBillrevisionCCBR"
        fun approvedBillrevision(): String? = "api/v1/FAM/approvedBillrevision"
        fun approvedBillrevisionCCBR(): String? = "api/v1/FAM/approvedBillrevisionCCBR"
        // In this list each path ends with the function's own name, letter case included. OkHttp
        // sends the capital letters of segments such as ApproveRejectMtrApproval unchanged.
        fun ApproveRejectMtrApproval(): String? = "api/v1/FAM/ApproveRejectMtrApproval"
        fun availableStock(): String? = "api/v1/FAM/availableStock"
        fun bankList(): String? = "api/v1/FAM/bankList"
        fun billHistory(): String? = "api/v1/FAM/billHistory"
        fun BillingApprovalData(): String? = "api/v1/FAM/BillingApprovalData"
        fun billingcollectionDashobard(): String? = "api/v1/FAM/billingcollectionDashobard"
        fun BillingPendingCount(): String? = "api/v1/FAM/BillingPendingCount"
        fun billPayment(): String? = "api/v1/FAM/billPayment"
        fun billPaymentData(): String? = "api/v1/FAM/billPaymentData"
        fun billPaymentHistory(): String? = "api/v1/FAM/billPaymentHistory"
        fun cgrf_Complaint(): String? = "api/v1/FAM/cgrf_Complaint"
        fun cgrf_complaintTypeDetail(): String? = "api/v1/FAM/cgrf_complaintTypeDetail"
        fun cgrf_Count(): String? = "api/v1/FAM/cgrf_Count"
        fun cgrf_OfficeDetail(): String? = "api/v1/FAM/cgrf_OfficeDetail"
        fun cgrf_statusDetail(): String? = "api/v1/FAM/cgrf_statusDetail"
        fun changePassword(): String? = "api/v1/FAM/changePassword"
        fun CheckMtrtrfFinalRejection(): String? = "api/v1/FAM/CheckMtrtrfFinalRejection"
        fun collectionDashobard(): String? = "api/v1/FAM/collectionDashobard"
        fun complaintDetailsCgrf(): String? = "api/v1/FAM/complaintDetailsCgrf"
        fun cons_location_update(): String? = "api/v1/FAM/cons_location_update"
        fun consumeDetailLineman(): String? = "api/v1/FAM/consumeDetailLineman"
        fun consumerLedgerDetails(): String? = "api/v1/FAM/consumerLedgerDetails"
        fun consValidation(): String? = "api/v1/FAM/consValidation"
        fun countercollectionDashobard(): String? = "api/v1/FAM/countercollectionDashobard"
        fun createMeterStock(): String? = "api/v1/FAM/createMeterStock"
        fun CsccollectionDashobard(): String? = "api/v1/FAM/CsccollectionDashobard"
        fun cscDeleteNonTodRecord(): String? = "api/v1/FAM/cscDeleteNonTodRecord"
        fun cscJEApproval(): String? = "api/v1/FAM/cscJEApproval"
        fun cscLinemanSubmit(): String? = "api/v1/FAM/cscLinemanSubmit"
        fun deleteInstallRecord(): String? = "api/v1/FAM/deleteInstallRecord"
        fun deleteNonTodRecord(): String? = "api/v1/FAM/deleteNonTodRecord"
        fun deleteSolarRecord(): String? = "api/v1/FAM/deleteSolarRecord"
        fun deleteSolarTodRecord(): String? = "api/v1/FAM/deleteSolarTodRecord"
        fun deleteTodRecord(): String? = "api/v1/FAM/deleteTodRecord"
        fun docNameCgrf(): String? = "api/v1/FAM/docNameCgrf"
        fun dtrCapacityInspection(): String? = "api/v1/FAM/dtrCapacityInspection"
        fun dtrServiceRelease(): String? = "api/v1/FAM/dtrServiceRelease"
        fun dtrValidation(): String? = "api/v1/FAM/dtrValidation"
        fun duesSubmitModel(): String? = "api/v1/FAM/duesSubmitModel"
        fun ecAndedCalulate(): String? = "api/v1/FAM/ecAndedCalulate"
        fun empIdValidation(): String? = "api/v1/FAM/empIdValidation"
        fun estimationApprovalDetails(): String? = "api/v1/FAM/estimationApprovalDetails"
        fun estimationApprovalsubmit(): String? = "api/v1/FAM/estimationApprovalsubmit"
        fun feederOutage(): String? = "api/v1/FAM/feederOutage"
        fun feederServiceRelease(): String? = "api/v1/FAM/feederServiceRelease"
        fun finalizationPending(): String? = "api/v1/FAM/finalizationPending"
        fun forwardNsc(): String? = "api/v1/FAM/forwardNsc"
        fun frwdToLineman(): String? = "api/v1/FAM/frwdToLineman"
        fun getActualMtrDetails(): String? = "api/v1/FAM/getActualMtrDetails"
        fun getBillingPendingCount(): String? = "api/v1/FAM/getBillingPendingCount"
        fun getBlockLtRegistration(): String? = "api/v1/FAM/getBlockLtRegistration"
        fun getBookList(): String? = "api/v1/FAM/getBookList"
        fun getCategoryLtRegistration(): String? = "api/v1/FAM/getCategoryLtRegistration"
        fun getCheckMeterList(): String? = "api/v1/FAM/getCheckMeterList"
        fun getConsumerDetail(): String? = "api/v1/FAM/getConsumerDetail"
        fun getConsumerDetailGlobal(): String? = "api/v1/FAM/getConsumerDetailGlobal"
        fun getConsumerDetailInstall(): String? = "api/v1/FAM/getConsumerDetailInstall"
        fun getConsumerDetailInstallCsc(): String? = "api/v1/FAM/getConsumerDetailInstallCsc"
        fun getCscCount(): String? = "api/v1/FAM/getCscCount"
        fun getCSCNPSPendingCounts(): String? = "api/v1/FAM/getCSCNPSPendingCounts"
        fun getCSCNPSPendingDetails(): String? = "api/v1/FAM/getCSCNPSPendingDetails"
        fun getDemandDetail(): String? = "api/v1/FAM/getDemandDetail"
        fun getDetailByAcNo(): String? = "api/v1/FAM/getDetailByAcNo"
        fun getDetailByComplaintNo(): String? = "api/v1/FAM/getDetailByComplaintNo"
        fun getDetailRegistration(): String? = "api/v1/FAM/getDetailRegistration"
        fun getDisconData(): String? = "api/v1/FAM/getDisconData"
        fun getEstimationList(): String? = "api/v1/FAM/getEstimationList"
        fun getEstimationUserDetails(): String? = "api/v1/FAM/getEstimationUserDetails"
        fun getFinalizeDetail(): String? = "api/v1/FAM/getFinalizeDetail"
        fun getforwardPdData(): String? = "api/v1/FAM/getforwardPdData"
        fun getforwardToLineman(): String? = "api/v1/FAM/getforwardToLineman"
        fun getforwardToLinemanMc(): String? = "api/v1/FAM/getforwardToLinemanMc"
        fun getforwardToLinemanMcInstall(): String? = "api/v1/FAM/getforwardToLinemanMcInstall"
        fun getforwardToLinemanMcTod(): String? = "api/v1/FAM/getforwardToLinemanMcTod"
        fun getforwardToLinemanSolarMc(): String? = "api/v1/FAM/getforwardToLinemanSolarMc"
        fun getforwardToLinemanSolarTodMc(): String? = "api/v1/FAM/getforwardToLinemanSolarTodMc"
        fun getfrwdedMtrFinalList(): String? = "api/v1/FAM/getfrwdedMtrFinalList"
        fun getfrwdedreconList(): String? = "api/v1/FAM/getfrwdedreconList"
        fun getIdfAverageUnit(): String? = "api/v1/FAM/getIdfAverageUnit"
        fun getItemHeadListData(): String? = "api/v1/FAM/getItemHeadListData"
        fun getItemListData(): String? = "api/v1/FAM/getItemListData"
        fun getLinemanList(): String? = "api/v1/FAM/getLinemanList"
        fun getLoadBilllingDetail(): String? = "api/v1/FAM/getLoadBilllingDetail"
        fun getLoadEnhancement(): String? = "api/v1/FAM/getLoadEnhancement"
        fun getLoadEnhancementNscDetail(): String? = "api/v1/FAM/getLoadEnhancementNscDetail"
        // Both getLoginData and getLoginDataSSO take a url argument, so which login path a call
        // uses is decided by the string the caller passes.
        fun getLogin(): String? = "api/v1/FAM/getLogin"
        fun getLoginDataOfLineMan(): String? = "api/v1/FAM/getLoginDataOfLineMan"
        fun getLoginSSO(): String? = "api/v1/FAM/getLoginSSO"
        fun getLtRegistration(): String? = "api/v1/FAM/getLtRegistration"
        fun getMeterChangeApprovalData(): String? = "api/v1/FAM/getMeterChangeApprovalData"
        fun getMtrDetails(): String? = "api/v1/FAM/getMtrDetails"
        fun getMultiplConsumerSearch(): String? = "api/v1/FAM/getMultiplConsumerSearch"
        fun getNotification(): String? = "api/v1/FAM/getNotification"
        fun getNscDocsUpload(): String? = "api/v1/FAM/getNscDocsUpload"
        fun getNSCestimationDetail(): String? = "api/v1/FAM/getNSCestimationDetail"
        fun getNSCInspectionDetail(): String? = "api/v1/FAM/getNSCInspectionDetail"
        fun getNscLoadApprovalDetails(): String? = "api/v1/FAM/getNscLoadApprovalDetails"
        fun getNscMtrType(): String? = "api/v1/FAM/getNscMtrType"
        fun getNscNewMtrDetail(): String? = "api/v1/FAM/getNscNewMtrDetail"
        fun getNSCpackageConsDetail(): String? = "api/v1/FAM/getNSCpackageConsDetail"
        fun getNSCpackageList(): String? = "api/v1/FAM/getNSCpackageList"
        fun getNscPartial(): String? = "api/v1/FAM/getNscPartial"
        fun getNscPendingCount(): String? = "api/v1/FAM/getNscPendingCount"
        fun getNscUserDetails(): String? = "api/v1/FAM/getNscUserDetails"
        fun getPaymentList(): String? = "api/v1/FAM/getPaymentList"
        fun getPDListJE(): String? = "api/v1/FAM/getPDListJE"
        fun getPDListSDO(): String? = "api/v1/FAM/getPDListSDO"
        fun getPendingDissconnectioList(): String? = "api/v1/FAM/getPendingDissconnectioList"
        fun getPoleDetail(): String? = "api/v1/FAM/getPoleDetail"
        fun getPurposeLtRegistration(): String? = "api/v1/FAM/getPurposeLtRegistration"
        fun getReceiptConsumerDetail(): String? = "api/v1/FAM/getReceiptConsumerDetail"
        fun getReceiptDetails(): String? = "api/v1/FAM/getReceiptDetails"
        fun getReceiptDetailsMis(): String? = "api/v1/FAM/getReceiptDetailsMis"
        fun getReconData(): String? = "api/v1/FAM/getReconData"
        fun getReconList(): String? = "api/v1/FAM/getReconList"
        fun getReconnecitonList(): String? = "api/v1/FAM/getReconnecitonList"
        fun getRevisionPreviewDetails(): String? = "api/v1/FAM/getRevisionPreviewDetails"
        fun getsavePDisConData(): String? = "api/v1/FAM/getsavePDisConData"
        fun getServiceReleaseByRegNo(): String? = "api/v1/FAM/getServiceReleaseByRegNo"
        fun getSolarConsumerDetail(): String? = "api/v1/FAM/getSolarConsumerDetail"
        fun getSolarTodConsumerDetail(): String? = "api/v1/FAM/getSolarTodConsumerDetail"
        fun getSubCategoryLtRegistration(): String? = "api/v1/FAM/getSubCategoryLtRegistration"
        fun getTodConsumerDetail(): String? = "api/v1/FAM/getTodConsumerDetail"
        fun getTodDisPreviewDetails(): String? = "api/v1/FAM/getTodDisPreviewDetails"
        fun getTodMeterChangeApprovalData(): String? = "api/v1/FAM/getTodMeterChangeApprovalData"
        fun getTodRecPreviewDetails(): String? = "api/v1/FAM/getTodRecPreviewDetails"
        fun getTotalApprovalList(): String? = "api/v1/FAM/getTotalApprovalList"
        fun groupInspection(): String? = "api/v1/FAM/groupInspection"
        fun identityInspection(): String? = "api/v1/FAM/identityInspection"
        fun idfList(): String? = "api/v1/FAM/idfList"
        fun inspectionForwardSubmit(): String? = "api/v1/FAM/inspectionForwardSubmit"
        fun inspectionSubmit(): String? = "api/v1/FAM/inspectionSubmit"
        fun installActionList(): String? = "api/v1/FAM/installActionList"
        fun installationPending(): String? = "api/v1/FAM/installationPending"
        fun Je_DisconnectionSubmission(): String? = "api/v1/FAM/Je_DisconnectionSubmission"
        fun Je_MtrCheckFinalSubmission(): String? = "api/v1/FAM/Je_MtrCheckFinalSubmission"
        fun je_reconnectionSubmission(): String? = "api/v1/FAM/je_reconnectionSubmission"
        fun Je_ReconSubmission(): String? = "api/v1/FAM/Je_ReconSubmission"
        fun jeApprovalSolarTodMtrChangeData(): String? = "api/v1/FAM/jeApprovalSolarTodMtrChangeData"
        fun JEApproved(): String? = "api/v1/FAM/JEApproved"
        fun JElinemanPendingList(): String? = "api/v1/FAM/JElinemanPendingList"
        fun JEPendingDisconnectionList(): String? = "api/v1/FAM/JEPendingDisconnectionList"
        fun jeRejectSubmission(): String? = "api/v1/FAM/jeRejectSubmission"
        fun jeRejectSubmissionOfReconnection(): String? = "api/v1/FAM/jeRejectSubmissionOfReconnection"
        fun linemanDisconnectionSubmission(): String? = "api/v1/FAM/linemanDisconnectionSubmission"
        fun linemanPendingDisconnectionList(): String? = "api/v1/FAM/linemanPendingDisconnectionList"
        fun linemanPendingList(): String? = "api/v1/FAM/linemanPendingList"
        fun linemanPendingListInspection(): String? = "api/v1/FAM/linemanPendingListInspection"
        fun linemanPendingListInstall(): String? = "api/v1/FAM/linemanPendingListInstall"
        fun linemanPendingListNonTod(): String? = "api/v1/FAM/linemanPendingListNonTod"
        fun linemanPendingListSolar(): String? = "api/v1/FAM/linemanPendingListSolar"
        fun linemanPendingListSolarTod(): String? = "api/v1/FAM/linemanPendingListSolarTod"
        fun linemanPendingListTod(): String? = "api/v1/FAM/linemanPendingListTod"
        fun linemanReconnectionSubmission(): String? = "api/v1/FAM/linemanReconnectionSubmission"
        fun linemanSubmit(): String? = "api/v1/FAM/linemanSubmit"
        fun linemanSubmitMtrFnalization(): String? = "api/v1/FAM/linemanSubmitMtrFnalization"
        fun logout(): String? = "api/v1/FAM/logout"
        fun ltDocsSuccess(): String? = "api/v1/FAM/ltDocsSuccess"
        fun material(): String? = "api/v1/FAM/material"
        fun material_lineman(): String? = "api/v1/FAM/material_lineman"
        fun meterBurntList(): String? = "api/v1/FAM/meterBurntList"
        fun meterBurntSubmit(): String? = "api/v1/FAM/meterBurntSubmit"
        fun meterCapacityDetail(): String? = "api/v1/FAM/meterCapacityDetail"
        fun MeterFinalizefrwdToLineman(): String? = "api/v1/FAM/MeterFinalizefrwdToLineman"
        fun meteringcollectionDashobard(): String? = "api/v1/FAM/meteringcollectionDashobard"
        fun meterManufacturerDetail(): String? = "api/v1/FAM/meterManufacturerDetail"
        fun meterOkSubmit(): String? = "api/v1/FAM/meterOkSubmit"
        fun meterTypeDetail(): String? = "api/v1/FAM/meterTypeDetail"
        fun meterVoltageDetail(): String? = "api/v1/FAM/meterVoltageDetail"
        fun miscACDConsumerDetails(): String? = "api/v1/FAM/miscACDConsumerDetails"
        fun miscConsumerDetails(): String? = "api/v1/FAM/miscConsumerDetails"
        fun miscCSCConsumerDetails(): String? = "api/v1/FAM/miscCSCConsumerDetails"
        fun miscReceiptConsumerDetail(): String? = "api/v1/FAM/miscReceiptConsumerDetail"
        fun miscSubmit(): String? = "api/v1/FAM/miscSubmit"
        fun mobileNumberUpdate(): String? = "api/v1/FAM/mobileNumberUpdate"
        fun natureRequest(): String? = "api/v1/FAM/natureRequest"
        fun nonTodActionList(): String? = "api/v1/FAM/nonTodActionList"
        fun notification(): String? = "api/v1/FAM/notification"
        fun nsc_PartialPaymentGetDetails(): String? = "api/v1/FAM/nsc_PartialPaymentGetDetails"
        fun nsc_PartialPaymentSubmission(): String? = "api/v1/FAM/nsc_PartialPaymentSubmission"
        fun nsc_PartialPaymentUpdateAmt(): String? = "api/v1/FAM/nsc_PartialPaymentUpdateAmt"
        fun nscDemandCalulator(): String? = "api/v1/FAM/nscDemandCalulator"
        fun nscInspectionDetails(): String? = "api/v1/FAM/nscInspectionDetails"
        fun nscLoadApprovalSubmit(): String? = "api/v1/FAM/nscLoadApprovalSubmit"
        fun nscSealingUploadSubmit(): String? = "api/v1/FAM/nscSealingUploadSubmit"
        fun nscSealingUserSearch(): String? = "api/v1/FAM/nscSealingUserSearch"
        fun nscSuperFastHeadItemList(): String? = "api/v1/FAM/nscSuperFastHeadItemList"
        fun nscSuperFastItemHead(): String? = "api/v1/FAM/nscSuperFastItemHead"
        fun nscSuperFastSave(): String? = "api/v1/FAM/nscSuperFastSave"
        fun nscSuperGetLabourServiceDescriptionData(): String? = "api/v1/FAM/nscSuperGetLabourServiceDescriptionData"
        fun nscSuperGetLabourServiceGroupData(): String? = "api/v1/FAM/nscSuperGetLabourServiceGroupData"
        fun nscSuperGetLabourServiceUnitSacCode(): String? = "api/v1/FAM/nscSuperGetLabourServiceUnitSacCode"
        fun nscSuperGetLaboutServiceCategory(): String? = "api/v1/FAM/nscSuperGetLaboutServiceCategory"
        fun nscSuperGetReceivedBack(): String? = "api/v1/FAM/nscSuperGetReceivedBack"
        fun nscSuperGetReceivedBackItemHead(): String? = "api/v1/FAM/nscSuperGetReceivedBackItemHead"
        fun nscSuperGetReceivedBackItemName(): String? = "api/v1/FAM/nscSuperGetReceivedBackItemName"
        fun nscSuperGetReceivedBackItemUnits(): String? = "api/v1/FAM/nscSuperGetReceivedBackItemUnits"
        fun nscSuperGetUserDetails(): String? = "api/v1/FAM/nscSuperGetUserDetails"
        fun packageApproval(): String? = "api/v1/FAM/packageApproval"
        fun pdEstimationAppResponse(): String? = "api/v1/FAM/pdEstimationAppResponse"
        fun poleValidation(): String? = "api/v1/FAM/poleValidation"
        fun powerOutageDivision(): String? = "api/v1/FAM/powerOutageDivision"
        fun powerOutageInitiatedList(): String? = "api/v1/FAM/powerOutageInitiatedList"
        fun regFees(): String? = "api/v1/FAM/regFees"
        fun rejectBillrevision(): String? = "api/v1/FAM/rejectBillrevision"
        fun rejectBillrevisionCCBR(): String? = "api/v1/FAM/rejectBillrevisionCCBR"
        fun relevantdivisionServiceRelease(): String? = "api/v1/FAM/relevantdivisionServiceRelease"
        fun requestProcess(): String? = "api/v1/FAM/requestProcess"
        fun saveEstimationDetails(): String? = "api/v1/FAM/saveEstimationDetails"
        fun saveMtrDetails(): String? = "api/v1/FAM/saveMtrDetails"
        fun saveVerificationDetails(): String? = "api/v1/FAM/saveVerificationDetails"
        fun serviceReleaseSubmit(): String? = "api/v1/FAM/serviceReleaseSubmit"
        fun serviceValidation(): String? = "api/v1/FAM/serviceValidation"
        fun showAvailableNonTodMtrStockData(): String? = "api/v1/FAM/showAvailableNonTodMtrStockData"
        fun showAvailableTodMtrStockData(): String? = "api/v1/FAM/showAvailableTodMtrStockData"
        fun showMtrfinalJEData(): String? = "api/v1/FAM/showMtrfinalJEData"
        fun showMtrStockData(): String? = "api/v1/FAM/showMtrStockData"
        fun showTodMtrStockData(): String? = "api/v1/FAM/showTodMtrStockData"
        fun solarActionList(): String? = "api/v1/FAM/solarActionList"
        fun solarTodActionList(): String? = "api/v1/FAM/solarTodActionList"
        fun statusSearchByName(): String? = "api/v1/FAM/statusSearchByName"
        fun statusUpdate(): String? = "api/v1/FAM/statusUpdate"
        fun statusUserDetails(): String? = "api/v1/FAM/statusUserDetails"
        fun subdivisonOutage(): String? = "api/v1/FAM/subdivisonOutage"
        fun submitApproveDetials(): String? = "api/v1/FAM/submitApproveDetials"
        fun submitCgrf(): String? = "api/v1/FAM/submitCgrf"
        fun submitCheckMtrData(): String? = "api/v1/FAM/submitCheckMtrData"
        fun submitCheckMtrDataCsc(): String? = "api/v1/FAM/submitCheckMtrDataCsc"
        fun submitCheckMtrDataInstall(): String? = "api/v1/FAM/submitCheckMtrDataInstall"
        fun submitDisconData(): String? = "api/v1/FAM/submitDisconData"
        fun submitFinalizeData(): String? = "api/v1/FAM/submitFinalizeData"
        fun submitFinalPowerOutage(): String? = "api/v1/FAM/submitFinalPowerOutage"
        fun submitJeApproveDetials(): String? = "api/v1/FAM/submitJeApproveDetials"
        fun submitJeCheckMtrDataInstall(): String? = "api/v1/FAM/submitJeCheckMtrDataInstall"
        fun submitJESolarMtrChangeData(): String? = "api/v1/FAM/submitJESolarMtrChangeData"
        fun submitJeTodApproval(): String? = "api/v1/FAM/submitJeTodApproval"
        fun submitLinemanSolarMtrChangeData(): String? = "api/v1/FAM/submitLinemanSolarMtrChangeData"
        fun submitLinemanTodMtrChangeData(): String? = "api/v1/FAM/submitLinemanTodMtrChangeData"
        fun submitLoadApproved(): String? = "api/v1/FAM/submitLoadApproved"
        fun submitLoadEnhancement(): String? = "api/v1/FAM/submitLoadEnhancement"
        fun submitLtDocs(): String? = "api/v1/FAM/submitLtDocs"
        fun submitLtRegDetails(): String? = "api/v1/FAM/submitLtRegDetails"
        fun submitLtRegDetailsFast(): String? = "api/v1/FAM/submitLtRegDetailsFast"
        fun submitMtrChangeDataLinemanNonTod(): String? = "api/v1/FAM/submitMtrChangeDataLinemanNonTod"
        fun submitMtrChangeDetails(): String? = "api/v1/FAM/submitMtrChangeDetails"
        fun submitMtrChangeEntry(): String? = "api/v1/FAM/submitMtrChangeEntry"
        fun submitPowerOutage(): String? = "api/v1/FAM/submitPowerOutage"
        fun submitReconData(): String? = "api/v1/FAM/submitReconData"
        fun submitRejectDetials(): String? = "api/v1/FAM/submitRejectDetials"
        fun submitSolarLinemanTodMtrChangeDetails(): String? = "api/v1/FAM/submitSolarLinemanTodMtrChangeDetails"
        fun submitSolarMtrChangeDetails(): String? = "api/v1/FAM/submitSolarMtrChangeDetails"
        fun submitSolarTodMtrChangeDetails(): String? = "api/v1/FAM/submitSolarTodMtrChangeDetails"
        fun submitTodMtrChangeDetails(): String? = "api/v1/FAM/submitTodMtrChangeDetails"
        fun substationInspection(): String? = "api/v1/FAM/substationInspection"
        fun substationOffice(): String? = "api/v1/FAM/substationOffice"
        fun substationOfficerName(): String? = "api/v1/FAM/substationOfficerName"
        fun substationOutage(): String? = "api/v1/FAM/substationOutage"
        fun substationServiceRelease(): String? = "api/v1/FAM/substationServiceRelease"
        fun todActionList(): String? = "api/v1/FAM/todActionList"
        fun todDisSubDetail(): String? = "api/v1/FAM/todDisSubDetail"
        fun todMeterStockCreate(): String? = "api/v1/FAM/todMeterStockCreate"
        fun todRecSubDetail(): String? = "api/v1/FAM/todRecSubDetail"
        // Paths for the url-based multipart uploads. The fixed-path uploads (uploadLoadImages,
        // uploadLtDocs, uploadLtImages, uploadImageNSCService) carry their paths in annotations
        // instead.
        fun uploadDNDImages(): String? = "api/v1/FAM/uploadDNDImages"
        fun uploadImage(): String? = "api/v1/FAM/uploadImage"
        fun uploadVigilanceImage(): String? = "api/v1/FAM/uploadVigilanceImage"
        fun validateChequeNo(): String? = "api/v1/FAM/validateChequeNo"
        fun validateCounterDetail(): String? = "api/v1/FAM/validateCounterDetail"
        fun validatePageNo(): String? = "api/v1/FAM/validatePageNo"
        fun verifyReportNo(): String? = "api/v1/FAM/verifyReportNo"
        fun viewImage(): String? = "api/v1/FAM/viewImage"
        fun vigilanceCategory(): String? = "api/v1/FAM/vigilanceCategory"
        fun vigilanceCircle(): String? = "api/v1/FAM/vigilanceCircle"
        // Upper-case C here, unlike the interface method vigilanceconsumer.
        fun vigilanceConsumer(): String? = "api/v1/FAM/vigilanceConsumer"
        fun vigilanceCount(): String? = "api/v1/FAM/vigilanceCount"
        fun vigilanceDetails(): String? = "api/v1/FAM/vigilanceDetails"
        fun vigilanceDivision(): String? = "api/v1/FAM/vigilanceDivision"
        fun vigilanceEditDetails(): String? = "api/v1/FAM/vigilanceEditDetails"
        fun vigilanceEquipment(): String? = "api/v1/FAM/vigilanceEquipment"
        fun vigilanceForwardRecordList(): String? = "api/v1/FAM/vigilanceForwardRecordList"
        fun vigilanceRecordList(): String? = "api/v1/FAM/vigilanceRecordList"
        fun vigilanceSubCategory(): String? = "api/v1/FAM/vigilanceSubCategory"
        fun vigilanceSubDivision(): String? = "api/v1/FAM/vigilanceSubDivision"
        fun vigilanceSubmit(): String? = "api/v1/FAM/vigilanceSubmit"
        fun vigilanceVerificationDetails(): String? = "api/v1/FAM/vigilanceVerificationDetails"
        fun vigilanceZone(): String? = "api/v1/FAM/vigilanceZone"
        fun workCompletionDetails(): String? = "api/v1/FAM/workCompletionDetails"
        fun workCompletionDetailsSubmit(): String? = "api/v1/FAM/workCompletionDetailsSubmit"
        fun workCompletionPackageValdidate(): String? = "api/v1/FAM/workCompletionPackageValdidate"
    }
}

/** Sends String multipart parts as plain text instead of JSON strings. */
private object TextPartConverterFactory : Converter.Factory() {
    /**
     * Retrofit asks each registered factory in turn for every body and part parameter. Returning
     * null hands the parameter on to the next factory, which here is Gson.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only a String parameter annotated @Part qualifies. A String @Body still goes to Gson,
        // and RequestBody or MultipartBody.Part parameters pass through unchanged. For example,
        // @Part("refNo") with value R1 sends the bytes R1, where Gson would send "R1" with quotes.
        if (type != String::class.java || parameterAnnotations.none { it is Part }) return null
        // OkHttp encodes the text as UTF-8 and, because text/plain names no charset, adds
        // charset=utf-8 to the part's content type.
        return Converter<String, RequestBody> { RequestBody.create(MediaType.parse("text/plain"), it) }
    }
}
