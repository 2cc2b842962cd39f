package com.syvoria.upcl.fam.Metering.MeteringRepo

import android.content.Context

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
import com.syvoria.upcl.fam.network.MyApi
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

import retrofit2.Response
import retrofit2.http.Body

import unnamed.NscSealingDocUploadSearchModel

/**
 * Holds one MyApi instance for its whole lifetime and adds no fields of its own, so a single
 * repository can be shared and its methods called concurrently from separate coroutines with no
 * ordering between them.
 */
class MetringRepo(private val myApiService: MyApi) {

    /**
     * Sends the counter operator's map to the validateCounterDetail endpoint, so this login is a
     * server-side check of counter details; the CounterLoginModel arrives inside the raw Response
     * and a non-2xx status has to be detected by the caller.
     */
    suspend fun counterLoginDAta(
        context: Context,
        dtrMap:Map<String,String>
    ): retrofit2.Response<CounterLoginModel> {
        return myApiService.counterLoginDAta(MyApi.validateCounterDetail().toString(),dtrMap)
    }

    /**
     * Posts an AccuModel to the accuTest endpoint but decodes the reply as
     * LoadApprovedSubmitReponse, the same class submitLoadApproved reads, so both results are
     * handled through one model.
     */
    suspend fun accuTest(
        context: Context,
        nseReqModel: AccuModel
    ):Response<LoadApprovedSubmitReponse>{
        return  myApiService.accuTest(MyApi.accuTest().toString(),nseReqModel)
    }

    /**
     * Credential login with no accompanying map: the LoginReqModel body is the only input besides
     * the endpoint string from MyApi.getLogin().
     */
    suspend fun loginDAta(
        context: Context,
        nseReqModel: LoginReqModel
    ): retrofit2.Response<LoginModel> {
        return myApiService.getLoginData(MyApi.getLogin().toString(),nseReqModel)
    }

    /**
     * Takes the same LoginReqModel as loginDAta but sends it to the getLoginSSO endpoint and
     * decodes SsoLoginModel, so the two login paths differ only in endpoint and reply type.
     */
    suspend fun loginDAtaSSO(
        context: Context,
        nseReqModel: LoginReqModel
    ): retrofit2.Response<SsoLoginModel> {
        return myApiService.getLoginDataSSO(MyApi.getLoginSSO().toString(),nseReqModel)
    }

    /**
     * Sends both a map and a ChangePasswordModel body; the PasswordResponseModel is handed back
     * untouched, so a refusal is visible only through the response status or its body.
     */
    suspend fun changePassword(
        context: Context,
        dtrMap:Map<String,String>,
        nseReqModel: ChangePasswordModel
    ):Response<PasswordResponseModel>{
        return  myApiService.changePassword(MyApi.changePassword().toString(), dtrMap,nseReqModel)
    }

    /**
     * First of four meter master-data lookups (manufacturer, capacity, type, voltage) that share
     * one shape, a map in and a dedicated model out, each from its own endpoint getter.
     */
    suspend fun getAllMtrManuf(
        context: Context,
        dtrMap:Map<String,String>
    ): Response<MeterManufacturerModel> {
        return  myApiService.getMeterManufacturer(MyApi.meterManufacturerDetail().toString(), dtrMap)
    }

    /**
     * Sends no map and no body: the request carries nothing from this class except the endpoint
     * string from MyApi.logout(), and the LogoutModel reply is returned as is.
     */
    suspend fun logoutApi(
        context: Context
    ):Response<LogoutModel>{
        return  myApiService.logoutApi(MyApi.logout().toString())
    }

    /**
     * Capacity lookup decoded as MeterCapacityModel; it does not depend on the other master-data
     * lookups, so callers may run the four in any order.
     */
    suspend fun getAllCapacity(
        context: Context,
        dtrMap:Map<String,String>
    ): Response<MeterCapacityModel> {
        return  myApiService.getMeterCapacity(MyApi.meterCapacityDetail().toString(), dtrMap)
    }
    /**
     * Meter type lookup from the meterTypeDetail endpoint, same map-only shape as its three
     * siblings.
     */
    suspend fun getAllMtrType(
        context: Context,
        dtrMap:Map<String,String>
    ): Response<MeterTypeModel> {
        return  myApiService.getMeterType(MyApi.meterTypeDetail().toString(), dtrMap)
    }
    /**
     * Voltage lookup via meterVoltageDetail, the last of the four master-data calls.
     */
    suspend fun getAllMtrVoltage(
        context: Context,
        dtrMap:Map<String,String>
    ): Response<MeterVoltageModel> {
        return  myApiService.getMeterVoltage(MyApi.meterVoltageDetail().toString(), dtrMap)
    }

    /**
     * Creates normal meter stock by sending an NMEReqModel to the createMeterStock endpoint;
     * NMEResponseModel is also the reply type of serviceRMtrRes and every delete call below.
     */
    suspend fun nseMtrRes(
        context: Context,
        mtrMap:Map<String,String>,
        nseReqModel: NMEReqModel
    ):Response<NMEResponseModel>{
        return  myApiService.submitNSEDetails(MyApi.createMeterStock().toString(), mtrMap,nseReqModel)
    }

    /**
     * TOD counterpart of nseMtrRes, posting a TodStockMeterModel to todMeterStockCreate and
     * decoding TodRespModel instead of NMEResponseModel.
     */
    suspend fun todStockMtrRes(
        context: Context,
        mtrMap:Map<String,String>,
        nseReqModel: TodStockMeterModel
    ):Response<TodRespModel>{
        return  myApiService.submitTodStockDetails(MyApi.todMeterStockCreate().toString(), mtrMap,nseReqModel)
    }

    /**
     * Submits a ServiceRRequestModel to the serviceReleaseSubmit endpoint yet reads the reply as
     * NMEResponseModel, the same class used for stock creation.
     */
    suspend fun serviceRMtrRes(
        mtrMap:Map<String,String>,
        serviceReqModel: ServiceRRequestModel
    ):Response<NMEResponseModel>{
        return  myApiService.submitServiceRDetails(MyApi.serviceReleaseSubmit().toString(), mtrMap,serviceReqModel)
    }

    /**
     * First of the delete calls: each sends only a map, so the record to remove is identified
     * entirely by the map's entries, and each decodes NMEResponseModel.
     */
    suspend fun cscDeleteNonTodRecord(mtrMap:Map<String,String>)
            : Response<NMEResponseModel> {
        return  myApiService.cscDeleteNonTodRecord(MyApi.cscDeleteNonTodRecord().toString(), mtrMap)
    }

    /**
     * Deletes an installation record; as with the other deletes no body is sent, only the map.
     */
    suspend fun deleteInstallRecord(mtrMap:Map<String,String>)
            : Response<NMEResponseModel> {
        return  myApiService.deleteInstallRecord(MyApi.deleteInstallRecord().toString(), mtrMap)
    }
    /**
     * TOD delete through the deleteTodRecord endpoint, same map-only shape and NMEResponseModel
     * reply.
     */
    suspend fun deleteTodRecord(mtrMap:Map<String,String>)
            : Response<NMEResponseModel> {
        return  myApiService.deleteTodRecord(MyApi.deleteTodRecord().toString(), mtrMap)
    }

    /**
     * Solar delete, identical in shape to deleteTodRecord and differing only in its endpoint
     * getter.
     */
    suspend fun deleteSolarRecord(mtrMap:Map<String,String>)
            : Response<NMEResponseModel>{
        return  myApiService.deleteSolarRecord(MyApi.deleteSolarRecord().toString(), mtrMap)
    }

    /**
     * Solar TOD delete backed by the deleteSolarTodRecord endpoint.
     */
    suspend fun deleteSolarTodRecord(mtrMap:Map<String,String>)
            : Response<NMEResponseModel>{
        return  myApiService.deleteSolarTodRecord(MyApi.deleteSolarTodRecord().toString(), mtrMap)
    }

    /**
     * Non-TOD delete; cscDeleteNonTodRecord takes the same inputs and reply type but uses its own
     * endpoint, so the two are not interchangeable.
     */
    suspend fun deleteNonTodRecord(mtrMap:Map<String,String>)
            : Response<NMEResponseModel>{
        return  myApiService.deleteNonTodRecord(MyApi.deleteNonTodRecord().toString(), mtrMap)
    }

    /**
     * Consumer lookup for CSC installation, decoded as InstallationCscDetailModel from
     * getConsumerDetailInstallCsc.
     */
    suspend fun consumeDetailInstallCsc(
        dtrMap:Map<String,String>
    ): Response<InstallationCscDetailModel> {
        return  myApiService.getConsumerDetailInstallCsc(MyApi.getConsumerDetailInstallCsc().toString(), dtrMap)
    }

    /**
     * Installation consumer lookup outside the CSC path, decoded as CheckMeterInstallDetailModel.
     */
    suspend fun consumeDetailInstall(
        dtrMap:Map<String,String>
    ): Response<CheckMeterInstallDetailModel> {
        return  myApiService.getConsumerDetailInstall(MyApi.getConsumerDetailInstall().toString(), dtrMap)
    }

    /**
     * Map-only lookup returning ReceiptConsumerDataModel from the getReceiptConsumerDetail
     * endpoint.
     */
    suspend fun getReceiptConsumerDetail(
        dtrMap:Map<String,String>
    ): Response<ReceiptConsumerDataModel> {
        return  myApiService.getReceiptConsumerDetail(MyApi.getReceiptConsumerDetail().toString(), dtrMap)
    }

    /**
     * Reads PartialModel from the getNscPartial endpoint; the map is the only request input.
     */
    suspend fun getNscPartial(
        dtrMap:Map<String,String>
    ): Response<PartialModel> {
        return  myApiService.getNscPartial(MyApi.getNscPartial().toString(), dtrMap)
    }

    /**
     * Returns NscDocsUploadModel from getNscDocsUpload, driven entirely by the map's entries.
     */
    suspend fun getNscDocsUpload(
        dtrMap:Map<String,String>
    ): Response<NscDocsUploadModel>{
        return  myApiService.getNscDocsUpload(MyApi.getNscDocsUpload().toString(), dtrMap)
    }


    /**
     * Update whose data travels only in the map, with no body model; the reply is decoded as
     * ConsLocationUpdateModel.
     */
    suspend fun cons_location_update(
        dtrMap:Map<String,String>
    ): Response<ConsLocationUpdateModel> {
        return  myApiService.cons_location_update(MyApi.cons_location_update().toString(), dtrMap)
    }

    /**
     * Like cons_location_update, an update carried entirely in the map, decoded as
     * MobileUpdateModel.
     */
    suspend fun mobileNumberUpdate(
        dtrMap:Map<String,String>
    ): Response<MobileUpdateModel> {
        return  myApiService.mobileNumberUpdate(MyApi.mobileNumberUpdate().toString(), dtrMap)
    }

    /**
     * Load billing detail lookup returning BillingLoadDetailGetModel from its own endpoint getter.
     */
    suspend fun getLoadBilllingDetail(
        dtrMap:Map<String,String>
    ): Response<BillingLoadDetailGetModel> {
        return  myApiService.getLoadBilllingDetail(MyApi.getLoadBilllingDetail().toString(), dtrMap)
    }

    /**
     * Returns LoadEnConsumerDetailsModel; the load submissions, submitLoadApproved and
     * submitLoadEnhancement, go to separate endpoints with different bodies.
     */
    suspend fun getLoadEnhancementNscDetail(
        dtrMap:Map<String,String>
    ): Response<LoadEnConsumerDetailsModel> {
        return  myApiService.getLoadEnhancementNscDetail(MyApi.getLoadEnhancementNscDetail().toString(), dtrMap)
    }

    /**
     * Demand lookup decoded as LoadEnhanceDemandModel, another model from the same
     * LoadEnhancementBilling package.
     */
    suspend fun getDemandDetail(
        dtrMap:Map<String,String>
    ): Response<LoadEnhanceDemandModel>{
        return  myApiService.getDemandDetail(MyApi.getDemandDetail().toString(), dtrMap)
    }

    /**
     * The only method here whose map is Map<String, Any>, so callers may put non-string values in
     * it; how they are encoded is set by the MyApi declaration.
     */
    suspend fun consumeDetailLineman(
        dtrMap:Map<String,Any>
    ): Response<LinemanConsumerModel> {
        return  myApiService.consumeDetailLineman(MyApi.consumeDetailLineman().toString(), dtrMap)
    }

    /**
     * AMR consumer lookup returning AmrResponseModel from the amrConsumeDetail endpoint.
     */
    suspend fun amrConsumeDetail(
        dtrMap:Map<String,String>
    ): Response<AmrResponseModel> {
        return  myApiService.amrConsumeDetail(MyApi.amrConsumeDetail().toString(), dtrMap)
    }

    /**
     * Multi-consumer search via getMultiplConsumerSearch; its reply is SearchMultipleConsumerModel
     * rather than the ConsumerDetailModel used by the single-consumer searches.
     */
    suspend fun multipleConsumeDetail(
        dtrMap:Map<String,String>
    ): Response<SearchMultipleConsumerModel> {
        return  myApiService.getMultipleConsumerDetail(MyApi.getMultiplConsumerSearch().toString(), dtrMap)
    }

    /**
     * Does not use the injected myApiService: it calls through the service returned by
     * MyApi.getInstance(), and unwraps the endpoint with !!, so a null getConsumerDetailGlobal()
     * throws before any request while consumeDetail would send the text "null".
     */
    suspend fun consumeDetailGlobal(
        dtrMap:Map<String,String>
    ): Response<ConsumerDetailModel> {
        return  MyApi.getInstance().getConsumerDetailGlobal(MyApi.getConsumerDetailGlobal()!!, dtrMap)
    }

    /**
     * Single-consumer lookup through the injected service, sharing ConsumerDetailModel with
     * consumeDetailGlobal but using the getConsumerDetail endpoint.
     */
    suspend fun consumeDetail(
        dtrMap:Map<String,String>
    ): Response<ConsumerDetailModel>{
        return  myApiService.getConsumerDetail(MyApi.getConsumerDetail().toString(), dtrMap)
    }

    /**
     * Forward step decoded as ForwardNscFastModel; no body accompanies the map.
     */
    suspend fun forwardNsc(
        dtrMap:Map<String,String>
    ): Response<ForwardNscFastModel>{
        return  myApiService.forwardNsc(MyApi.forwardNsc().toString(), dtrMap)
    }

    suspend fun todConsumerDetail(
        dtrMap:Map<String,String>
    ): Response<TodOldMeterDataModel>{
        return  myApiService.getTodConsumerDetail(MyApi.getTodConsumerDetail().toString(), dtrMap)
    }

    /**
     * Solar TOD lookup decoded as SolarTodDetailsModel; the submissions in this flow take
     * SolarTodSubmitModel bodies.
     */
    suspend fun solarTodConsumeDetail(
        dtrMap: Map<String, String>
    ): Response<SolarTodDetailsModel>{
        return myApiService.getSolarTodConsumerDetail(MyApi.getSolarTodConsumerDetail().toString(),dtrMap)
    }

    /**
     * Solar lookup decoded as SolarSearchModel; the solar submissions below use
     * SolarMeterChangeReqModel bodies.
     */
    suspend fun solarConsumeDetail(
        dtrMap: Map<String, String>
    ): Response<SolarSearchModel>{
        return myApiService.getSolarConsumerDetail(MyApi.getSolarConsumerDetail().toString(),dtrMap)
    }

    /**
     * Sends a NormalMCEntryReqModel to submitMtrChangeEntry and reads NMChnageEResponseModel,
     * separate from submitMtrChangeDetails, which takes MtrChangeReqModel.
     */
    suspend fun mtrChangeEntry(
        context: Context,
        mtrMap:Map<String,String>,
        nseReqModel: NormalMCEntryReqModel
    ):Response<NMChnageEResponseModel>{
        return myApiService.submitMtrChangeEntry(MyApi.submitMtrChangeEntry().toString(),mtrMap,nseReqModel)
    }

    /**
     * Miscellaneous consumer lookup returning MiscConsumerDetailModel; the ACD and CSC variants
     * below hit their own endpoints with the same map shape.
     */
    suspend fun miscConsumerDetails(
        dtrMap: Map<String,String>
    ): Response<MiscConsumerDetailModel>{
        return myApiService.miscConsumerDetails(MyApi.miscConsumerDetails().toString(),dtrMap)
    }

    /**
     * ACD variant of the miscellaneous lookup, decoded as ACDDetailsModel.
     */
    suspend fun miscACDConsumerDetails(
        dtrMap: Map<String,String>
    ): Response<ACDDetailsModel>{
        return myApiService.miscACDConsumerDetails(MyApi.miscACDConsumerDetails().toString(),dtrMap)
    }


    /**
     * CSC variant of the miscellaneous lookup, decoded as CSCMiscDetailModel.
     */
    suspend fun miscCSCConsumerDetails(
        dtrMap: Map<String,String>
    ): Response<CSCMiscDetailModel>{
        return myApiService.miscCSCConsumerDetails(MyApi.miscCSCConsumerDetails().toString(),dtrMap)
    }

    /**
     * Bill payment consumer lookup returning BillPaymentConsumerDetailModel; the payment itself is
     * the separate billPayment call with a BillPaymentSubmitModel body.
     */
    suspend fun billPaymentData(
        dtrMap: Map<String,String>
    ): Response<BillPaymentConsumerDetailModel>{
        return myApiService.billPaymentData(MyApi.billPaymentData().toString(),dtrMap)
    }

    /**
     * Reads normal meter stock through the showMtrStockData endpoint as MtrStockDataModel.
     */
    suspend fun getMtrStockData(
        dtrMap: Map<String,String>
    ): Response<MtrStockDataModel>{
        return myApiService.showMtrStockData(MyApi.showMtrStockData().toString(),dtrMap)
    }

    /**
     * TOD stock read via showTodMtrStockData, decoded as TodMeterStockDataModel.
     */
    suspend fun getTodMtrStockData(
        dtrMap: Map<String,String>
    ): Response<TodMeterStockDataModel>{
        return myApiService.showTodMtrStockData(MyApi.showTodMtrStockData().toString(),dtrMap)
    }

    /**
     * Available TOD stock; AvailableStockMeterModel is also the reply of
     * getAvailableNonTodMtrStockData and availableStock, so all three parse with one model.
     */
    suspend fun getAvailableTodMtrStockData(
        dtrMap: Map<String,String>
    ): Response<AvailableStockMeterModel>{
        return myApiService.showAvailableTodMtrStockData(
            MyApi
                .showAvailableTodMtrStockData().toString(),dtrMap)
    }
    /**
     * Non-TOD counterpart of getAvailableTodMtrStockData, differing only in the endpoint getter.
     */
    suspend fun getAvailableNonTodMtrStockData(
        dtrMap: Map<String,String>
    ): Response<AvailableStockMeterModel> {
        return myApiService.showAvailableNonTodMtrStockData(
            MyApi
                .showAvailableNonTodMtrStockData().toString(),dtrMap)
    }

    /**
     * Fetches IdfModel with a map; idfList, by contrast, posts an IdfRequestModel body and returns
     * MeterIdfListModel.
     */
    suspend fun getIdfAverageUnit(
        dtrMap: Map<String,String>
    ): Response<IdfModel> {
        return myApiService.getIdfAverageUnit(MyApi.getIdfAverageUnit().toString(),dtrMap)
    }

    /**
     * Lineman submission in the solar TOD flow; this, jeApprovalSolarTodMtrChangeData and
     * submitSolarTodMtrChangeDetails all send SolarTodSubmitModel and read
     * SolarTodSubmitResponseModel, differing only in endpoint.
     */
    suspend fun submitLinemanSolarTodMtrChangeDetails(
        mtrMap:Map<String,String>,
        mtrChgReqModel: SolarTodSubmitModel
    ): Response<SolarTodSubmitResponseModel>{
        return myApiService.submitSolarLinemanTodMtrChangeDetails(MyApi.submitSolarLinemanTodMtrChangeDetails().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * JE approval step of the solar TOD flow, with the same body and reply types as the lineman
     * submission above.
     */
    suspend fun jeApprovalSolarTodMtrChangeData(
        mtrMap:Map<String,String>,
        mtrChgReqModel: SolarTodSubmitModel
    ):Response<SolarTodSubmitResponseModel>{
        return myApiService.jeApprovalSolarTodMtrChangeData(MyApi.jeApprovalSolarTodMtrChangeData().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Third solar TOD endpoint, again SolarTodSubmitModel in and SolarTodSubmitResponseModel out.
     */
    suspend fun submitSolarTodMtrChangeDetails(
        mtrMap:Map<String,String>,
        mtrChgReqModel: SolarTodSubmitModel
    ): Response<SolarTodSubmitResponseModel>{
        return myApiService.submitSolarTodMtrChangeDetails(
            MyApi
                .submitSolarTodMtrChangeDetails().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Lineman submission in the TOD flow; this, submitJeTodApproval and submitTodMtrChangeDetails
     * all take TodMeterChangeSubmitModel and return TodSubmitResponseModel.
     */
    suspend fun submitLinemanTodMtrChangeData(
        mtrMap:Map<String,String>,
        mtrChgReqModel: TodMeterChangeSubmitModel
    ): Response<TodSubmitResponseModel>{
        return myApiService.submitLinemanTodMtrChangeData(
            MyApi
                .submitLinemanTodMtrChangeData().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * JE approval in the TOD flow, same body and reply types as the lineman TOD submission.
     */
    suspend fun submitJeTodApproval(
        mtrMap:Map<String,String>,
        mtrChgReqModel: TodMeterChangeSubmitModel
    ): Response<TodSubmitResponseModel>{
        return myApiService.submitJeTodApproval(MyApi.submitJeTodApproval().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Third of the TOD change endpoints, sharing body and reply types with the two above.
     */
    suspend fun submitTodMtrChangeDetails(
        mtrMap:Map<String,String>,
        mtrChgReqModel: TodMeterChangeSubmitModel
    ):Response<TodSubmitResponseModel>{
        return myApiService.submitTodMtrChangeDetails(MyApi.submitTodMtrChangeDetails().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Shares MtrChangeReqModel with submitMtrChangeDetails but reads LinemanNonTodResponseModel
     * rather than MtrChangeResponseModel.
     */
    suspend fun submitMtrChangeDataLinemanNonTod(
        mtrMap:Map<String,String>,
        mtrChgReqModel: MtrChangeReqModel
    ): Response<LinemanNonTodResponseModel> {
        return myApiService.submitMtrChangeDataLinemanNonTod(
            MyApi
                .submitMtrChangeDataLinemanNonTod().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Body-only call with no map: the LoadEnhanceApprovalModel alone goes to submitLoadApproved,
     * replying LoadApprovedSubmitReponse.
     */
    suspend fun submitLoadApproved(
        mtrChgReqModel: LoadEnhanceApprovalModel
    ): Response<LoadApprovedSubmitReponse> {
        return myApiService.submitLoadApproved(MyApi.submitLoadApproved().toString(),mtrChgReqModel)
    }

    /**
     * CSC dashboard counts are requested with a CscDashboardModel body instead of a map and
     * decoded as CscDashboardResponseModel.
     */
    suspend fun getCscCount(
        mtrChgReqModel: CscDashboardModel
    ): Response<CscDashboardResponseModel>{
        return myApiService.getCscCount(MyApi.getCscCount().toString(),mtrChgReqModel)
    }

    /**
     * Body-only final power-outage submission, decoded as MtrChangeResponseModel, the same class
     * read by submitPowerOutage and the meter change submissions.
     */
    suspend fun submitFinalPowerOutage(
        mtrChgReqModel: PowerOutageFinalSubmitModel
    ): Response<MtrChangeResponseModel>{
        return myApiService.submitFinalPowerOutage(MyApi.submitFinalPowerOutage().toString(),mtrChgReqModel)
    }

    /**
     * Sends the map with a MeterOkSubmitModel body and reads MeterOkResponseModel.
     */
    suspend fun meterOkSubmit(
        dtrMap:Map<String,String>,
        mtrChgReqModel: MeterOkSubmitModel
    ): Response<MeterOkResponseModel> {
        return myApiService.meterOkSubmit(MyApi.meterOkSubmit().toString(),dtrMap,mtrChgReqModel)
    }

    /**
     * First of the vigilance calls, which all take the map plus a free-form JsonObject body, so
     * field names inside that body are checked only by the server, not by the compiler.
     */
    suspend fun vigilanceSubDivision(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<SubDivRespModel>{
        return myApiService.vigilanceSubDivision(MyApi.vigilanceSubDivision().toString(),mtrMap,saveDate)
    }

    /**
     * Vigilance division lookup decoded as DivisionRespModel; the caller builds the JsonObject
     * itself.
     */
    suspend fun vigilanceDivision(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<DivisionRespModel>{
        return myApiService.vigilanceDivision(MyApi.vigilanceDivision().toString(),mtrMap,saveDate)
    }

    /**
     * Vigilance circle lookup, same map-plus-JsonObject request, decoded as CircleRespModel.
     */
    suspend fun vigilanceCircle(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<CircleRespModel>{
        return myApiService.vigilanceCircle(MyApi.vigilanceCircle().toString(),mtrMap,saveDate)
    }

    /**
     * Equipment data for vigilance, decoded as EquipmentDataRespModel.
     */
    suspend fun vigilanceEquipment(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<EquipmentDataRespModel>{
        return myApiService.vigilanceEquipment(MyApi.vigilanceEquipment().toString(),mtrMap,saveDate)
    }

    /**
     * Vigilance sub-category lookup decoded as SubCategoryRespModel.
     */
    suspend fun vigilanceSubCategory(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<SubCategoryRespModel>{
        return myApiService.vigilanceSubCategory(MyApi.vigilanceSubCategory().toString(),mtrMap,saveDate)
    }

    /**
     * Vigilance category lookup decoded as CategoryRespModel.
     */
    suspend fun vigilanceCategory(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<CategoryRespModel>{
        return myApiService.vigilanceCategory(MyApi.vigilanceCategory().toString(),mtrMap,saveDate)
    }

    /**
     * Report number check whose outcome comes back as VerifyRespModel; nothing here acts on the
     * result.
     */
    suspend fun verifyReportNo(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<VerifyRespModel>{
        return myApiService.verifyReportNo(MyApi.verifyReportNo().toString(),mtrMap,saveDate)
    }

    /**
     * Saves verification details given in the JsonObject, replying SaveVerificationModel.
     */
    suspend fun saveVerificationDetails(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<SaveVerificationModel>{
        return myApiService.saveVerificationDetails(MyApi.saveVerificationDetails().toString(),mtrMap,saveDate)
    }

    /**
     * Reads verification data, decoded as VerificationGetDataRespModel, from the same request
     * shape used to save it.
     */
    suspend fun vigilanceVerificationDetails(
        mtrMap:Map<String,String>,
        saveDate:JsonObject
    ):Response<VerificationGetDataRespModel>{
        return myApiService.vigilanceVerificationDetails(MyApi.vigilanceVerificationDetails().toString(),mtrMap,saveDate)
    }

    /**
     * Edit view data for a vigilance record, decoded as EditViewRespModel.
     */
    suspend fun vigilanceEditDetails(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<EditViewRespModel> {
        return myApiService.vigilanceEditDetails(MyApi.vigilanceEditDetails().toString(), mtrMap, saveDate)
    }

    /**
     * Full vigilance details, decoded as VigilanceDetailsRespModel.
     */
    suspend fun vigilanceDetails(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<VigilanceDetailsRespModel> {
        return myApiService.vigilanceDetails(MyApi.vigilanceDetails().toString(), mtrMap, saveDate)
    }

    /**
     * Forwarded record list, decoded as ForwardRespVigModel rather than the RecordListRespModel of
     * vigilanceRecordList.
     */
    suspend fun vigilanceForwardRecordList(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<ForwardRespVigModel> {
        return myApiService.vigilanceForwardRecordList(
            MyApi.vigilanceForwardRecordList().toString(),
            mtrMap,
            saveDate
        )
    }

    /**
     * Vigilance record list decoded as RecordListRespModel.
     */
    suspend fun vigilanceRecordList(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<RecordListRespModel> {
        return myApiService.vigilanceRecordList(MyApi.vigilanceRecordList().toString(), mtrMap, saveDate)
    }

    /**
     * Vigilance counts decoded as VigilanceCountRespModel.
     */
    suspend fun vigilanceCount(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<VigilanceCountRespModel> {
        return myApiService.vigilanceCount(MyApi.vigilanceCount().toString(), mtrMap, saveDate)
    }

    /**
     * Vigilance zone lookup decoded as ZoneRespModel.
     */
    suspend fun vigilanceZone(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ):Response<ZoneRespModel>{
        return myApiService.vigilanceZone(MyApi.vigilanceZone().toString(),mtrMap,saveDate)
    }

    /**
     * Vigilance submission; the whole payload is the caller's JsonObject, replying
     * VigilanceSubmitRespModel.
     */
    suspend fun vigilanceSubmit(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<VigilanceSubmitRespModel> {
        return myApiService.vigilanceSubmit(MyApi.vigilanceSubmit().toString(), mtrMap, saveDate)
    }

    /**
     * Vigilance consumer lookup through the vigilanceConsumer endpoint getter, decoded as
     * VigilanceConsRespModel.
     */
    suspend fun vigilanceconsumer(
        mtrMap: Map<String, String>,
        saveDate: JsonObject
    ): Response<VigilanceConsRespModel> {
        return myApiService.vigilanceconsumer(MyApi.vigilanceConsumer().toString(), mtrMap, saveDate)
    }

    /**
     * Load enhancement submission with a JsonObject body instead of a typed model, replying
     * MtrChangeResponseModel.
     */
    suspend fun submitLoadEnhancement(
        mtrMap: Map<String,String>,
        saveDate: JsonObject
    ): Response<MtrChangeResponseModel> {
        return myApiService.submitLoadEnhancement(MyApi.submitLoadEnhancement().toString(),mtrMap,saveDate)
    }

    /**
     * Power outage submission with a PowerOutageSubmitModel body and the map;
     * submitFinalPowerOutage is the map-less final step.
     */
    suspend fun submitPowerOutage(
        mtrMap:Map<String,String>,
        mtrChgReqModel: PowerOutageSubmitModel
    ): Response<MtrChangeResponseModel> {
        return myApiService.submitPowerOutage(MyApi.submitPowerOutage().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Meter change details with a MtrChangeReqModel body, decoded as MtrChangeResponseModel.
     */
    suspend fun submitMtrChangeDetails(
        mtrMap:Map<String,String>,
        mtrChgReqModel: MtrChangeReqModel
    ):Response<MtrChangeResponseModel>{
        return myApiService.submitMtrChangeDetails(MyApi.submitMtrChangeDetails().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * JE solar change submission; this, submitLinemanSolarMtrChangeData and
     * submitSolarMtrChangeDetails all send SolarMeterChangeReqModel and read
     * MtrChangeResponseModel.
     */
    suspend fun submitJESolarMtrChangeData(
        mtrMap:Map<String,String>,
        mtrChgReqModel: SolarMeterChangeReqModel
    ): Response<MtrChangeResponseModel> {
        return myApiService.submitJESolarMtrChangeData(
            MyApi
                .submitJESolarMtrChangeData().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Lineman solar change submission, same body and reply types as the JE variant above.
     */
    suspend fun submitLinemanSolarMtrChangeData(
        mtrMap:Map<String,String>,
        mtrChgReqModel: SolarMeterChangeReqModel
    ): Response<MtrChangeResponseModel> {
        return myApiService.submitLinemanSolarMtrChangeData(
            MyApi
                .submitLinemanSolarMtrChangeData().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Third solar change endpoint, sharing body and reply types with the two above.
     */
    suspend fun submitSolarMtrChangeDetails(
        mtrMap:Map<String,String>,
        mtrChgReqModel: SolarMeterChangeReqModel
    ): Response<MtrChangeResponseModel>{
        return myApiService.submitSolarMtrChangeDetails(
            MyApi
                .submitSolarMtrChangeDetails().toString(),mtrMap,mtrChgReqModel)
    }

    /**
     * Disconnection data lookup decoded as DisconnectionShowDataModel; disConData is the matching
     * submit with DisconnectionSubmitReqModel.
     */
    suspend fun getDisconMtrData(
        dtrMap:Map<String,String>
    ): Response<DisconnectionShowDataModel> {
        return myApiService.getDisconData(MyApi.getDisconData().toString(), dtrMap)
    }

    /**
     * Disconnection submit through submitDisconData, replying DisconnectionResponseModel.
     */
    suspend fun disConData(
        mtrMap:Map<String,String>,
        disReqModel: DisconnectionSubmitReqModel
    ):Response<DisconnectionResponseModel>{
        return myApiService.submitDisconData(MyApi.submitDisconData().toString(),mtrMap,disReqModel)
    }

    /**
     * Reconnection data lookup decoded as ReconnectionShowDataModel.
     */
    suspend fun getReconMtrData(
        dtrMap:Map<String,String>
    ):Response<ReconnectionShowDataModel>{
        return myApiService.getReconData(MyApi.getReconData().toString(), dtrMap)
    }

    /**
     * Reconnection submit with ReconnectionSubmitReqModel; ReconnectionResponseModel is also the
     * reply class of several meter check and approval submissions below.
     */
    suspend fun sumitReconData(
        mtrMap:Map<String,String>,
        reconReqModel: ReconnectionSubmitReqModel
    ): Response<ReconnectionResponseModel> {
        return myApiService.submitReconData(MyApi.submitReconData().toString(),mtrMap,reconReqModel)
    }

    /**
     * Actual meter details lookup decoded as ActualMeterDetails.
     */
    suspend fun actualMtrDetail(
        dtrMap:Map<String,String>
    ): Response<ActualMeterDetails> {
        return myApiService.getActualMtrDetails(MyApi.getActualMtrDetails().toString(), dtrMap)
    }

    /**
     * JE check-meter install submission with a JeApprovalInstallModel body, decoded as
     * ReconnectionResponseModel.
     */
    suspend fun sumitJeCheckMtrDetailsInstall(
        mtrMap:Map<String,String>,
        checkMtrReq: JeApprovalInstallModel
    ): Response<ReconnectionResponseModel> {
        return myApiService.submitJeCheckMtrDataInstall(
            MyApi.submitJeCheckMtrDataInstall().toString(), mtrMap
            , checkMtrReq
        )
    }

    /**
     * Sends a DuesSubmitModel and reads DuesModel from the duesSubmitModel endpoint.
     */
    suspend fun duesSubmitModel(
        mtrMap:Map<String,String>,
        checkMtrReq: DuesSubmitModel
    ): Response<DuesModel> {
        return myApiService.duesSubmitModel(
            MyApi.duesSubmitModel().toString(), mtrMap
            , checkMtrReq
        )
    }

    /**
     * Lineman check-meter install submission with a CheckInstallLinemanSubmitModel body, decoded
     * as ReconnectionResponseModel.
     */
    suspend fun sumitCheckMtrDetailsInstall(
        mtrMap:Map<String,String>,
        checkMtrReq: CheckInstallLinemanSubmitModel
    ): Response<ReconnectionResponseModel> {
        return myApiService.submitCheckMtrDataInstall(
            MyApi.submitCheckMtrDataInstall().toString(), mtrMap
            , checkMtrReq
        )
    }

    /**
     * Check-meter submission with a CheckMeterSubmitReqModel body; same reply class as the install
     * submissions.
     */
    suspend fun sumitCheckMtrDetails(
        mtrMap:Map<String,String>,
        checkMtrReq: CheckMeterSubmitReqModel
    ): Response<ReconnectionResponseModel> {
        return myApiService.submitCheckMtrData(
            MyApi.submitCheckMtrData().toString(), mtrMap
            , checkMtrReq
        )
    }

    /**
     * CSC check-meter submission, the only one of this group decoded as InstallCscResponseModel
     * instead of ReconnectionResponseModel.
     */
    suspend fun sumitCheckMtrDetailsCsc(
        mtrMap:Map<String,String>,
        checkMtrReq: InstallationCscSubmitModel
    ): Response<InstallCscResponseModel> {
        return myApiService.submitCheckMtrDataCsc(
            MyApi.submitCheckMtrDataCsc().toString(), mtrMap
            , checkMtrReq
        )
    }

    /**
     * Finalization lookup decoded as FinalizeMtrSearchModel; sumitfinlizeData is the submit that
     * takes FinalizesubmitRequestModel.
     */
    suspend fun finalizeDetail(
        dtrMap:Map<String,String>
    ): Response<FinalizeMtrSearchModel> {
        return myApiService.getFinalizeDetail(MyApi.getFinalizeDetail().toString(), dtrMap)
    }

    /**
     * Batch assignment: the list of maps is sent as one request, so an empty list still makes a
     * call; the endpoint getter is unwrapped with !!, so null throws before sending.
     */
    suspend fun MeterFinalizejeAssigntoLineman(
        mtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>
    ): Response<SubmitResponse> {
        return myApiService.MeterFinalizefrwdToLineman(
            MyApi.MeterFinalizefrwdToLineman()!!,
            mtrMap, arrayList
        )
    }



    /**
     * Lists forwarded finalization records for the lineman via getfrwdedMtrFinalList, decoded as
     * MeterFinalizationUserListinResponse.
     */
    suspend fun MtrFinalizationLinemanList(
        mtrMap: Map<String, String>
    ): Response<MeterFinalizationUserListinResponse> {
        return myApiService.getfrwdedMtrFinalList(
            MyApi.getfrwdedMtrFinalList()!!, mtrMap
        )

    }

    /**
     * Lineman finalization submit with a LinamamMtrFinalizationSubmissionRequest body.
     */
    suspend fun linemanMtrFinalizationsubmit(
        mtrMap: Map<String, String>,
        linamanMtrFinalRequestModel: LinamamMtrFinalizationSubmissionRequest
    ): Response<LinemanMtrFinalizationSubmissionResponse> {
        return myApiService.linemanSubmitMtrFnalization(
            MyApi.linemanSubmitMtrFnalization()!!, mtrMap
            , linamanMtrFinalRequestModel
        )
    }


    /**
     * JE finalization data, decoded as MtrCheckFinalizationJEApprovalRejectResponse.
     */
    suspend fun MtrfinalizationJEdata(
        mtrMap: Map<String, String>
    ): Response<MtrCheckFinalizationJEApprovalRejectResponse> {
        return myApiService.showMtrfinalJEData(
            MyApi.showMtrfinalJEData()!!, mtrMap
        )
    }

    /**
     * JE rejection in the finalization flow is sent with only the map, so the map alone identifies
     * the rejected record.
     */
    suspend fun MtrfinalizationJE_Rejection(
        mtrMap: Map<String, String>
    ): Response<MtrCheckFinalizationRejectionResponse> {
        return myApiService.CheckMtrtrfFinalRejection(
            MyApi.CheckMtrtrfFinalRejection()!!, mtrMap
        )
    }

    /**
     * JE final approval for check-meter finalization, with a JeApprovalSubmitReqModel body.
     */
    suspend fun je_MtrCheckFinal_submission(
        mtrMap: Map<String, String>,
        @Body jeSubmissionRequest: JeApprovalSubmitReqModel
    ): Response<MtrCheckFinalizationFinalApprovalResponse> {
        return myApiService.Je_MtrCheckFinalSubmission(
            MyApi.Je_MtrCheckFinalSubmission()!!, mtrMap,
            jeSubmissionRequest
        )
    }

    /**
     * EC and ED values are computed by the server from the ECandEDcalculateReq body; this method
     * does no arithmetic itself.
     */
    suspend fun ecAndedCalculate(
        mtrMap:Map<String,String>,
        ecEdCal: ECandEDcalculateReq
    ):Response<ECandEDCalResModel>{
        return myApiService.ecAndedCalulate(MyApi.ecAndedCalulate().toString(),mtrMap,ecEdCal)
    }

    /**
     * Finalization submit through submitFinalizeData, decoded as ReconnectionResponseModel.
     */
    suspend fun sumitfinlizeData(
        mtrMap:Map<String,String>,
        finalizeReq: FinalizesubmitRequestModel
    ) :Response<ReconnectionResponseModel>{
        return myApiService.submitFinalizeData(MyApi.submitFinalizeData().toString(),mtrMap,finalizeReq)
    }

    /**
     * Meter change approval list decoded as MtrChangeApprovalListModel.
     */
    suspend fun getMtrChangeAppList(
        dtrMap:Map<String,String>
    ): Response<MtrChangeApprovalListModel>{
        return myApiService.getMeterChangeApprovalData(MyApi.getMeterChangeApprovalData().toString(), dtrMap)
    }

    /**
     * Approval submit with MeterChangeApproveReqModel; submitRejectDetials is the matching
     * rejection.
     */
    suspend fun submitApproveDetials(
        mtrMap:Map<String,String>,
        approveReq: MeterChangeApproveReqModel
    ):Response<ReconnectionResponseModel>{
        return myApiService.submitApproveDetials(MyApi.submitApproveDetials().toString(),mtrMap,approveReq)
    }

    /**
     * JE approval with JeApprovalRequestModel, same ReconnectionResponseModel reply as the other
     * approvals.
     */
    suspend fun submitJeApproveDetials(
        mtrMap:Map<String,String>,
        approveReq: JeApprovalRequestModel
    ):Response<ReconnectionResponseModel>{
        return myApiService.submitJeApproveDetials(MyApi.submitJeApproveDetials().toString(),mtrMap,approveReq)
    }

    /**
     * Rejection with MeterChangeRejectReqModel through the submitRejectDetials endpoint.
     */
    suspend fun submitRejectDetials(
        mtrMap:Map<String,String>,
        rejectReq: MeterChangeRejectReqModel
    ): Response<ReconnectionResponseModel>{
        return myApiService.submitRejectDetials(MyApi.submitRejectDetials().toString(),mtrMap,rejectReq)
    }

    /**
     * SDO list of pending disconnections; the getter is unwrapped with !!, so a null endpoint
     * throws here.
     */
    suspend fun getPDListSDO(
        mtrMap: Map<String, String>
    ): Response<GetPDListSDOModel> {
        return myApiService.getPDListSDO(MyApi.getPDListSDO()!!,mtrMap)
    }

    /**
     * JE counterpart of getPDListSDO, decoded as GetPDListJEModel.
     */
    suspend fun getPDListJE(
        mtrMap: Map<String, String>
    ): Response<GetPDListJEModel>{
        return myApiService.getPDListJE(MyApi.getPDListJE()!!,mtrMap)
    }

    /**
     * Saves disconnection data via the getsavePDisConData endpoint with a JE_Save_Data_Model body,
     * replying SubmitResponse.
     */
    suspend fun savePDisConData(
        mtrMap:Map<String,String>,
        disReqModel: JE_Save_Data_Model
    ): Response<SubmitResponse> {
        return myApiService.savePDisconData(MyApi.getsavePDisConData()!!,mtrMap,disReqModel)
    }

    /**
     * Forwards SDO to JE with an SDOtoJERequestModel body to the getforwardPdData endpoint;
     * SubmitResponse is the reply.
     */
    suspend fun forwardPdData(
        mtrMap:Map<String,String>,
        disReqModel: SDOtoJERequestModel
    ):Response<SubmitResponse> {
        return myApiService.forwardPdToJe(MyApi.getforwardPdData()!!,mtrMap,disReqModel)
    }

    /**
     * NSC status search by name, decoded as statusSearchByNameResponse.
     */
    suspend fun statusSearchByname_nsc(
        dtrMap: Map<String, String>
    ):Response<statusSearchByNameResponse> {
        return myApiService.statusSearchByName(MyApi.statusSearchByName()!!, dtrMap)
    }

    /**
     * NSC pending counts via getNscPendingCount, decoded as nscPendingCountResponse.
     */
    suspend fun getNscCount(
        mtrMap: Map<String, String>
    ): Response<nscPendingCountResponse> {
        return myApiService.getNscPendingCount(MyApi.getNscPendingCount()!!,mtrMap)
    }

    /**
     * Load enhancement list decoded as LoadBillingListModel.
     */
    suspend fun getLoadEnhancement(
        dtrMap:Map<String,String>
    ): Response < LoadBillingListModel >{
        return  myApiService.getLoadEnhancement(MyApi.getLoadEnhancement()!!, dtrMap)
    }

    /**
     * NSC package list decoded as nscPendingListResponse.
     */
    suspend fun getNSCpkgList(
        dtrMap: Map<String, String>
    ): Response<nscPendingListResponse> {
        return myApiService.getNSCpackageList(MyApi.getNSCpackageList()!!, dtrMap)
    }

    /**
     * NSC demand calculation with a JsonObject body; the computation happens server-side and comes
     * back as DemandCalculatorResponse.
     */
    suspend fun demandCalc_nsc(
        dtrMap: Map<String, String>,demndCalRequest:JsonObject
    ): Response<DemandCalculatorResponse> {
        return myApiService.nscDemandCalulator(MyApi.nscDemandCalulator()!!,dtrMap,demndCalRequest)
    }

    /**
     * NSC load approval details decoded as LoadApprovalUserDetailsResponse.
     */
    suspend fun loadApprovalDetailsnsc(
        dtrMap: Map<String, String>
    ): Response<LoadApprovalUserDetailsResponse> {
        return myApiService.getNscLoadApprovalDetails(MyApi.getNscLoadApprovalDetails()!!,dtrMap)
    }

    /**
     * NSC load approval submission with a loadApprovalSubmissionRequest body.
     */
    suspend fun loadApproval_nsc(
        dtrMap: Map<String, String>,loadApprovalRequest:loadApprovalSubmissionRequest
    ):Response<loadApprovalSubmissionResponse>{
        return myApiService.nscLoadApprovalSubmit(MyApi.nscLoadApprovalSubmit()!!,dtrMap,loadApprovalRequest)
    }

    /**
     * NSC inspection history decoded as InspectionHistoryResponse.
     */
    suspend fun InspectionDetails_nsc(
        dtrMap: Map<String, String>
    ): Response<InspectionHistoryResponse> {
        return myApiService.nscInspectionDetails(MyApi.nscInspectionDetails()!!,dtrMap)
    }

    /**
     * NSC estimation approval preview decoded as estimationApprovalPreviewResponse.
     */
    suspend fun estimationApprovalUserDetails_nsc(
        dtrMap: Map<String, String>
    ): Response<estimationApprovalPreviewResponse> {
        return myApiService.estimationApprovalDetails(MyApi.estimationApprovalDetails()!!,dtrMap)
    }

    /**
     * NSC work completion details decoded as workCompletionDetailsResponse.
     */
    suspend fun workCompletionDetails_nsc(
        dtrMap: Map<String, String>
    ): Response<workCompletionDetailsResponse> {
        return myApiService.workCompletionDetails(MyApi.workCompletionDetails()!!,dtrMap)
    }

    /**
     * NSC work completion submit with a workCompletionSubmitRequestModel body.
     */
    suspend fun workCompletionSubmit_nsc(
        dtrMap: Map<String, String>,workcompletionRequestModel:workCompletionSubmitRequestModel
    ): Response<workCompletionSubmissionResponse> {
        return myApiService.workCompletionDetailsSubmit(MyApi.workCompletionDetailsSubmit()!!,dtrMap,workcompletionRequestModel)
    }

    /**
     * NSC work completion package validation via the workCompletionPackageValdidate endpoint; only
     * the map is sent.
     */
    suspend fun workCompletionPackageValidation_nsc(
        dtrMap: Map<String, String>
    ): Response<workCompletionValidateMMPckgResponse> {
        return myApiService.workCompletionPackageValdidate(MyApi.workCompletionPackageValdidate()!!,dtrMap)
    }

    /**
     * NSC inspection detail decoded as InspectionDetailModel.
     */
    suspend fun getNSCInspectionDetail(
        dtrMap: Map<String, String>
    ): Response<InspectionDetailModel> {
        return myApiService.getNSCInspectionDetail(MyApi.getNSCInspectionDetail()!!, dtrMap)
    }

    /**
     * NSC package consumer detail decoded as PackageApprovalModel; packageApproval below is the
     * submit.
     */
    suspend fun getNSCpkgDetail(
        dtrMap: Map<String, String>
    ): Response<PackageApprovalModel> {
        return myApiService.getNSCpackageConsDetail(MyApi.getNSCpackageConsDetail()!!, dtrMap)
    }

    /**
     * NSC estimation detail decoded as EstimationUserDetailModel.
     */
    suspend fun getNSCEstimationDetail(
        dtrMap: Map<String, String>
    ): Response<EstimationUserDetailModel> {
        return myApiService.getNSCestimationDetail(MyApi.getNSCestimationDetail()!!, dtrMap)
    }

    /**
     * Package approval submit with a PackageApporvalSubmitModel body, replying SubmitResponse.
     */
    suspend fun packageApproval(
        mtrMap:Map<String,String>,
        disReqModel: PackageApporvalSubmitModel)
            :Response<SubmitResponse> {
        return myApiService.packageApproval(MyApi.packageApproval()!!,mtrMap,disReqModel)
    }

    /**
     * Billing pending counts from a map; BillingPendingCount reaches the same reply type with a
     * TotalCountModel body.
     */
    suspend fun getBillingCount(
        mtrMap: Map<String, String>
    ): Response<BillingApprovalCountModel> {
        return myApiService.getBillingPendingCount(MyApi.getBillingPendingCount()!!,mtrMap)
    }

    /**
     * Despite its name, mtrMap here is an ApprovedCcbrModel sent as the only argument after the
     * endpoint; no map accompanies it.
     */
    suspend fun approvedBillrevision(
        mtrMap:ApprovedCcbrModel
    ):Response<BiilingResponse>{
        return myApiService.approvedBillrevision(MyApi.approvedBillrevision()!!,mtrMap)
    }

    /**
     * Body-only approval with ApproveCcbrModel, decoded as BiilingResponse like all six revision
     * calls.
     */
    suspend fun approveBillrevision(
        mtrMap:ApproveCcbrModel
    ):Response<BiilingResponse>{
        return myApiService.approveBillrevision(MyApi.approveBillrevision()!!,mtrMap)
    }

    /**
     * Body-only rejection with RejectCCBRSubmitModel.
     */
    suspend fun rejectBillrevision(
        mtrMap:RejectCCBRSubmitModel
    ):Response<BiilingResponse>{
        return myApiService.rejectBillrevision(MyApi.rejectBillrevision()!!,mtrMap)
    }

    /**
     * CCBR approval through its own endpoint, same ApproveCcbrModel body as approveBillrevision.
     */
    suspend fun approveBillrevisionCCBR(
        mtrMap:ApproveCcbrModel
    ):Response<BiilingResponse>{
        return myApiService.approveBillrevisionCCBR(MyApi.approveBillrevisionCCBR()!!,mtrMap)
    }

    /**
     * CCBR counterpart of approvedBillrevision, same ApprovedCcbrModel body.
     */
    suspend fun approvedBillrevisionCCBR(
        mtrMap:ApprovedCcbrModel
    ):Response<BiilingResponse>{
        return myApiService.approvedBillrevisionCCBR(MyApi.approvedBillrevisionCCBR()!!,mtrMap)
    }

    /**
     * CCBR rejection, same RejectCCBRSubmitModel body as rejectBillrevision.
     */
    suspend fun rejectBillrevisionCCBR(
        mtrMap:RejectCCBRSubmitModel
    ):Response<BiilingResponse>{
        return myApiService.rejectBillrevisionCCBR(MyApi.rejectBillrevisionCCBR()!!,mtrMap)
    }

    /**
     * Lineman pending list decoded as CscLinemanPendingListModel.
     */
    suspend fun linemanPendingList(
        dtrMap: Map<String, String>
    ): Response<CscLinemanPendingListModel>{
        return  myApiService.linemanPendingList(MyApi.linemanPendingList()!!, dtrMap)
    }

    /**
     * Inspection pending list; it shares LinemanNonTodPendingListModel with
     * linemanPendingListNonTod but uses its own endpoint.
     */
    suspend fun linemanPendingListInspection(
        dtrMap: Map<String, String>
    ): Response<LinemanNonTodPendingListModel>{
        return  myApiService.linemanPendingListInspection(MyApi.linemanPendingListInspection()!!, dtrMap)
    }

    /**
     * Non-TOD lineman pending list decoded as LinemanNonTodPendingListModel.
     */
    suspend fun linemanPendingListNonTod(
        dtrMap: Map<String, String>
    ): Response<LinemanNonTodPendingListModel>{
        return  myApiService.linemanPendingListNonTod(MyApi.linemanPendingListNonTod()!!, dtrMap)
    }

    /**
     * Install pending list decoded as CheckMeterInstallLinemanModel.
     */
    suspend fun linemanPendingListInstall(
        dtrMap: Map<String, String>
    ): Response<CheckMeterInstallLinemanModel>{
        return  myApiService.linemanPendingListInstall(MyApi.linemanPendingListInstall()!!, dtrMap)
    }

    /**
     * Solar TOD lineman pending list decoded as SolarTodLinemanPendingListModel.
     */
    suspend fun linemanPendingListSolarTod(
        dtrMap: Map<String, String>
    ): Response<SolarTodLinemanPendingListModel>{
        return  myApiService.linemanPendingListSolarTod(MyApi.linemanPendingListSolarTod()!!, dtrMap)
    }

    /**
     * Solar lineman pending list decoded as SolarLinemanPendingListModel.
     */
    suspend fun linemanPendingListSolar(
        dtrMap: Map<String, String>
    ): Response<SolarLinemanPendingListModel>{
        return  myApiService.linemanPendingListSolar(MyApi.linemanPendingListSolar()!!, dtrMap)
    }

    /**
     * TOD lineman pending list decoded as LinemanTodPendingListModel.
     */
    suspend fun linemanPendingListTod(
        dtrMap: Map<String, String>
    ): Response<LinemanTodPendingListModel>{
        return  myApiService.linemanPendingListTod(MyApi.linemanPendingListTod()!!, dtrMap)
    }

    /**
     * First of five action lists (non-TOD, solar, solar TOD, install, TOD), each with a map in and
     * its own model out.
     */
    suspend fun nonTodActionList(
        dtrMap: Map<String, String>
    ): Response<NonTodActionModel> {
        return myApiService.nonTodActionList(MyApi.nonTodActionList()!!,dtrMap)
    }

    /**
     * Solar action list decoded as SolarJEPendingListModel.
     */
    suspend fun solarActionList(
        dtrMap: Map<String, String>
    ): Response<SolarJEPendingListModel> {
        return myApiService.solarActionList(MyApi.solarActionList()!!,dtrMap)
    }

    /**
     * Solar TOD action list decoded as SolarTodJEPendingListModel.
     */
    suspend fun solarTodActionList(
        dtrMap: Map<String, String>
    ): Response<SolarTodJEPendingListModel>{
        return myApiService.solarTodActionList(MyApi.solarTodActionList()!!,dtrMap)
    }

    /**
     * Install action list decoded as CheckMeterJePendingListModel.
     */
    suspend fun installActionList(
        dtrMap: Map<String, String>
    ): Response<CheckMeterJePendingListModel> {
        return myApiService.installActionList(MyApi.installActionList()!!,dtrMap)
    }

    /**
     * TOD action list decoded as TodActionModel.
     */
    suspend fun todActionList(
        dtrMap: Map<String, String>
    ): Response<TodActionModel> {
        return myApiService.todActionList(MyApi.todActionList()!!,dtrMap)
    }

    /**
     * Body-only count request with TotalCountModel, returning the same BillingApprovalCountModel
     * as getBillingCount.
     */
    suspend fun BillingPendingCount(
        todMeterApproveRejectRequestBody: TotalCountModel

    ): Response<BillingApprovalCountModel> {
        return myApiService.BillingPendingCount(MyApi.BillingPendingCount()!!,todMeterApproveRejectRequestBody)
    }

    /**
     * Body-only approval data request with BillingApprovalModel, decoded as ApprovalDataModel.
     */
    suspend fun BillingApprovalData(
        todMeterApproveRejectRequestBody:
        BillingApprovalModel
    ): Response<ApprovalDataModel> {
        return myApiService.BillingApprovalData(MyApi.BillingApprovalData()!!,todMeterApproveRejectRequestBody)
    }

    /**
     * TOD meter approve or reject decision, carried in the TodMeterApproveRejectRequestModel body
     * along with the map.
     */
    suspend fun getTodApproveRejectmtrChangeApproval(
        dtrMap: Map<String, String>,
        todMeterApproveRejectRequestBody:
        TodMeterApproveRejectRequestModel

    ): Response<ApproveRejectTodMtrApproveResponse> {
        return myApiService.ApproveRejectMtrApproval(
            MyApi.ApproveRejectMtrApproval()!!,
            dtrMap,
            todMeterApproveRejectRequestBody
        )
    }

    /**
     * JE approved list decoded as JEApprovedResponseModel.
     */
    suspend fun JEApproved (
            dtrMap: Map<String, String>
    ): Response<JEApprovedResponseModel> {
        return myApiService.JEApproved(
            MyApi.JEApproved()!!,
            dtrMap
        )
    }

    /**
     * JE pending list decoded as JeApprovalPendingListModel.
     */
    suspend fun JElinemanPendingList (
        dtrMap: Map<String, String>
    ): Response<JeApprovalPendingListModel> {
        return myApiService.JElinemanPendingList(
            MyApi.JElinemanPendingList()!!,
            dtrMap
        )
    }

    /**
     * Lineman submission carried only in the map, decoded as LinemanComplaintResponseModel.
     */
    suspend fun linemanSubmit (
        dtrMap: Map<String, String>
    ): Response<LinemanComplaintResponseModel> {
        return myApiService.linemanSubmit(
            MyApi.linemanSubmit()!!,
            dtrMap
        )
    }

    /**
     * Status view by account number via getDetailByAcNo, decoded as SearchByAcNoModel.
     */
    suspend fun statusViewByAcNo(
        dtrMap: Map<String, String>
    ): Response<SearchByAcNoModel> {
        return myApiService.getDetailByAcNo(MyApi.getDetailByAcNo()!!, dtrMap)
    }

    /**
     * Finalization pending list decoded as FinalizationPendingModel.
     */
    suspend fun finalizationPending(
        dtrMap: Map<String, String>
    ): Response<FinalizationPendingModel> {
        return myApiService.finalizationPending(MyApi.finalizationPending()!!, dtrMap)
    }

    /**
     * Meter burnt list decoded as MeterBurntListModel; meterBurntSubmit below sends records back
     * as a list of maps.
     */
    suspend fun meterBurntList(
        dtrMap: Map<String, String>
    ): Response<MeterBurntListModel> {
        return myApiService.meterBurntList(MyApi.meterBurntList()!!, dtrMap)
    }

    /**
     * Installation pending list decoded as CscInstallationListModel.
     */
    suspend fun installationPending(
        dtrMap: Map<String, String>
    ): Response<CscInstallationListModel> {
        return myApiService.installationPending(MyApi.installationPending()!!, dtrMap)
    }

    /**
     * Status view by complaint number via getDetailByComplaintNo, decoded as SearchByComNoModel.
     */
    suspend fun statusViewByComNo(
        dtrMap: Map<String, String>
    ): Response<SearchByComNoModel> {
        return myApiService.getDetailByComplaintNo(MyApi.getDetailByComplaintNo()!!, dtrMap)
    }

    /**
     * Returns the DtrModel from the ServiceRelease package; dtrValidation below returns a
     * different DtrModel from the LtRegistration package.
     */
    suspend fun dtrServiceRelease(
        dtrMap: Map<String, String>
    ): Response<DtrModel> {
        return myApiService.dtrServiceRelease(MyApi.dtrServiceRelease()!!, dtrMap)
    }

    /**
     * Substation data for service release, decoded as SubstationModel.
     */
    suspend fun substationServiceRelease(
        dtrMap: Map<String, String>
    ): Response<SubstationModel> {
        return myApiService.substationServiceRelease(MyApi.substationServiceRelease()!!, dtrMap)
    }

    /**
     * DTR capacity data decoded as dtrCapacityModel.
     */
    suspend fun dtrCapacityInspection(
        dtrMap: Map<String, String>
    ): Response<dtrCapacityModel> {
        return myApiService.dtrCapacityInspection(MyApi.dtrCapacityInspection()!!, dtrMap)
    }

    /**
     * Group inspection data decoded as GroupInspectionModel.
     */
    suspend fun groupInspection(
        dtrMap: Map<String, String>
    ): Response<GroupInspectionModel> {
        return myApiService.groupInspection(MyApi.groupInspection()!!, dtrMap)
    }

    /**
     * Network identification data decoded as IdentifyOfNetworkModel.
     */
    suspend fun identityInspection(
        dtrMap: Map<String, String>
    ): Response<IdentifyOfNetworkModel> {
        return myApiService.identityInspection(MyApi.identityInspection()!!, dtrMap)
    }

    /**
     * Substation inspection data decoded as SubstationProjectModel.
     */
    suspend fun substationInspection(
        dtrMap: Map<String, String>
    ): Response<SubstationProjectModel> {
        return myApiService.substationInspection(MyApi.substationInspection()!!, dtrMap)
    }

    /**
     * Request nature lookup decoded as RequestNatureModel.
     */
    suspend fun natureRequest(
        dtrMap: Map<String, String>
    ): Response<RequestNatureModel> {
        return myApiService.natureRequest(MyApi.natureRequest()!!, dtrMap)
    }

    /**
     * All request types decoded as AllRequestCollectionModel.
     */
    suspend fun allTypeRequest(
        dtrMap: Map<String, String>
    ): Response<AllRequestCollectionModel> {
        return myApiService.allTypeRequest(MyApi.allTypeRequest()!!, dtrMap)
    }

    /**
     * Counter dashboard requested with a CounterReportModel body, decoded as
     * CounterDashboardModel.
     */
    suspend fun countercollectionDashobard(
        dtrMap: CounterReportModel
    ): Response<CounterDashboardModel> {
        return myApiService.countercollectionDashobard(MyApi.countercollectionDashobard()!!, dtrMap)
    }

    /**
     * Metering dashboard requested with a MeteringSummaryModel body.
     */
    suspend fun meteringcollectionDashobard(
        dtrMap: MeteringSummaryModel
    ): Response<MeteringSummaryResponseModel> {
        return myApiService.meteringcollectionDashobard(MyApi.meteringcollectionDashobard()!!, dtrMap)
    }

    /**
     * CSC detail dashboard with a CscDetailListModel body, decoded as CscDetailModel.
     */
    suspend fun CscDetailcollectionDashobard(
        dtrMap: CscDetailListModel
    ): Response<CscDetailModel> {
        return myApiService.CscDetailcollectionDashobard(MyApi.CsccollectionDashobard()!!, dtrMap)
    }

    /**
     * CSC summary dashboard with a CscModel body, decoded as CscSummaryModel.
     */
    suspend fun CsccollectionDashobard(
        dtrMap: CscModel
    ): Response<CscSummaryModel> {
        return myApiService.CsccollectionDashobard(MyApi.CsccollectionDashobard()!!, dtrMap)
    }

    /**
     * Billing dashboard with a BillingSummaryModel body.
     */
    suspend fun billingcollectionDashobard(
        dtrMap: BillingSummaryModel
    ): Response<BillingSummaryResponseModel> {
        return myApiService.billingcollectionDashobard(MyApi.billingcollectionDashobard()!!, dtrMap)
    }

    /**
     * Body-only IDF list request with IdfRequestModel, decoded as MeterIdfListModel.
     */
    suspend fun idfList(
        dtrMap: IdfRequestModel
    ): Response<MeterIdfListModel> {
        return myApiService.idfList(MyApi.idfList()!!, dtrMap)
    }

    /**
     * Collection dashboard with a CollectionFetchModel body, decoded as CollectionDashboardModel.
     */
    suspend fun collectionDashobard(
        dtrMap: CollectionFetchModel
    ): Response<CollectionDashboardModel> {
        return myApiService.collectionDashobard(MyApi.collectionDashobard()!!, dtrMap)
    }

    /**
     * Initiated outage list; PowerOutageInfoModel is also the body of powerOutageDivision.
     */
    suspend fun powerOutageInitiatedList(
        dtrMap: PowerOutageInfoModel
    ): Response<InititaedListModel>{
        return myApiService.powerOutageInitiatedList(MyApi.powerOutageInitiatedList()!!, dtrMap)
    }

    /**
     * Outage division lookup with the same PowerOutageInfoModel body as the initiated list.
     */
    suspend fun powerOutageDivision(
        dtrMap: PowerOutageInfoModel
    ): Response<DivisionPowerOutageModel>{
        return myApiService.powerOutageDivision(MyApi.powerOutageDivision()!!, dtrMap)
    }

    /**
     * Feeder data for service release decoded as FeederModel, map-based unlike feederOutage.
     */
    suspend fun feederServiceRelease(
        dtrMap: Map<String, String>
    ): Response<FeederModel> {
        return myApiService.feederServiceRelease(MyApi.feederServiceRelease()!!, dtrMap)
    }
    /**
     * Sub-division outage lookup through the subdivisonOutage getter with a
     * PowerOutageSubdivisionModel body.
     */
    suspend fun subDivisionOutage(
        dtrMap: PowerOutageSubdivisionModel
    ): Response<SubDivisionModel> {
        return myApiService.subDivisionOutage(MyApi.subdivisonOutage()!!, dtrMap)
    }

    /**
     * Substation outage lookup with a PowerOutageSubstationModel body.
     */
    suspend fun substationOutage(
        dtrMap: PowerOutageSubstationModel
    ): Response<SubstationPowerOutageModel>{
        return  myApiService.substationOutage(MyApi.substationOutage()!!, dtrMap)
    }

    /**
     * Feeder outage lookup with a PowerOutageFeederModel body, decoded as FeederOutageModel.
     */
    suspend fun feederOutage(
        dtrMap: PowerOutageFeederModel
    ): Response<FeederOutageModel> {
        return myApiService.feederOutage(MyApi.feederOutage()!!,dtrMap)
    }

    /**
     * All divisions for service release, decoded as GetAllDivisionModel.
     */
    suspend fun alldivisionServiceRelease(
        dtrMap: Map<String, String>
    ): Response<GetAllDivisionModel> {
        return myApiService.alldivisionServiceRelease(MyApi.alldivisionServiceRelease()!!, dtrMap)
    }

    /**
     * Relevant divisions for service release, decoded as GetRelevantDivsionModel.
     */
    suspend fun relevantdivisionServiceRelease(
        dtrMap: Map<String, String>
    ): Response<GetRelevantDivsionModel> {
        return myApiService.relevantdivisionServiceRelease(MyApi.relevantdivisionServiceRelease()!!, dtrMap)
    }

    /**
     * Service release applicant data fetched by registration number through
     * getServiceReleaseByRegNo.
     */
    suspend fun releasedServiceByRegNo(
        dtrMap: Map<String, String>
    ): Response<ServiceReleaseApplicantDataModel> {
        return myApiService.getServiceReleaseByRegNo(MyApi.getServiceReleaseByRegNo()!!, dtrMap)
    }
    /**
     * Takes no arguments at all, so the request is fixed apart from the service's own setup;
     * notification below is the map-based variant.
     */
    suspend fun notificationData(
    ): Response<NotificationDetailsModel> {
        return myApiService.getNotification(MyApi.getNotification()!!)
    }

    /**
     * Registration detail list decoded as DetailRegListModel.
     */
    suspend fun detailRegistration(
        dtrMap: Map<String, String>
    ): Response<DetailRegListModel> {
        return myApiService.getDetailRegistration(MyApi.getDetailRegistration()!!, dtrMap)
    }

    /**
     * LT registration lookup decoded as DivisionOfficeModel.
     */
    suspend fun ltRegistration(
        dtrMap: Map<String, String>
    ): Response<DivisionOfficeModel> {
        return myApiService.getLtRegistration(MyApi.getLtRegistration()!!, dtrMap)
    }

    /**
     * Service connection validation decoded as ServiceConnectionModel.
     */
    suspend fun serviceValidation(
        dtrMap: Map<String, String>
    ):Response<ServiceConnectionModel>{
        return myApiService.serviceValidation(MyApi.serviceValidation()!!,dtrMap)
    }

    /**
     * DTR validation returning the LtRegistration DtrModel, hence the fully qualified type.
     */
    suspend fun dtrValidation(
        dtrMap: Map<String, String>
    ):Response<com.syvoria.upcl.fam.NSC.Fragments.LtRegistration.Model.DtrModel>{
        return myApiService.dtrValidation(MyApi.dtrValidation()!!,dtrMap)
    }

    /**
     * Consumer validation decoded as ConsumerModel.
     */
    suspend fun consValidation(
        dtrMap: Map<String, String>
    ):Response<ConsumerModel>{
        return myApiService.consValidation(MyApi.consValidation()!!,dtrMap)
    }

    /**
     * Employee id validation decoded as EmpIdValidationModel.
     */
    suspend fun empIdValidation(
        dtrMap: Map<String, String>
    ):Response<EmpIdValidationModel>{
        return myApiService.empIdValidation(MyApi.empIdValidation()!!,dtrMap)
    }

    /**
     * Pole validation returning the LtRegistration PoleModel; getPoleDetail returns the
     * ServiceRelease PoleModel instead.
     */
    suspend fun poleValidation(
        dtrMap: Map<String, String>
    ):Response<PoleModel>{
        return myApiService.poleValidation(MyApi.poleValidation()!!,dtrMap)
    }

    /**
     * Lineman material list from a map, decoded as MaterialModel like material below.
     */
    suspend fun material_lineman(
        dtrMap: Map<String, String>
    ): Response<MaterialModel> {
        return myApiService.material_lineman(MyApi.material_lineman()!!, dtrMap)
    }

    /**
     * Parameterless material list sharing MaterialModel with material_lineman.
     */
    suspend fun material(
    ): Response<MaterialModel> {
        return myApiService.material(MyApi.material()!!)
    }

    /**
     * Substation officer names decoded as OfficerNameModel.
     */
    suspend fun substationOfficerName(
        dtrMap: Map<String, String>
    ):Response<OfficerNameModel>{
        return myApiService.substationOfficerName(MyApi.substationOfficerName()!!,dtrMap)
    }

    /**
     * Substation office details decoded as SubstationOfficeDetailsModel.
     */
    suspend fun substationOffice(
        dtrMap: Map<String, String>
    ):Response<SubstationOfficeDetailsModel>{
        return myApiService.substationOffice(MyApi.substationOffice()!!,dtrMap)
    }

    /**
     * Block data for LT registration decoded as BlockModel.
     */
    suspend fun blockDataRegistration(
        dtrMap: Map<String, String>
    ):Response<BlockModel>{
        return myApiService.getBlockLtRegistration(MyApi.getBlockLtRegistration()!!, dtrMap)
    }

    /**
     * NSC status user details decoded as UserDetailsOfStatusResponse.
     */
    suspend fun statusUserDetails_nsc(
        dtrMap: Map<String, String>): Response<UserDetailsOfStatusResponse> {

        return myApiService.statusUserDetails(MyApi.statusUserDetails()!!,dtrMap)
    }

    /**
     * NSC sealing search decoded as NscSealingDocUploadSearchModel.
     */
    suspend fun nscSealingUserSearch(
        dtrMap: Map<String, String>): Response<NscSealingDocUploadSearchModel> {

        return myApiService.nscSealingUploadUserSearch(MyApi.nscSealingUserSearch()!!,dtrMap)
    }

    /**
     * Upload submit carried entirely in the map, decoded as DocsResponseModel, the same class as
     * ltDocsSuccess.
     */
    suspend fun nscSealingUploadSubmit(
        context: Context,
        dtrMap:Map<String,String>
    ): Response<DocsResponseModel> {
        return myApiService.nscMeterSealingUploadSubmit(MyApi.nscSealingUploadSubmit()!!, dtrMap)
    }

    /**
     * Registration fees decoded as LtFeesModel.
     */
    suspend fun regFees(
        dtrMap: Map<String, String>
    ): Response<LtFeesModel> {
        return myApiService.regFees(MyApi.regFees()!!, dtrMap)
    }

    /**
     * Category list for LT registration decoded as CategoryModel.
     */
    suspend fun categoryDataRegistration(
        dtrMap: Map<String, String>
    ): Response<CategoryModel>{
        return myApiService.getCategoryLtRegistration(MyApi.getCategoryLtRegistration()!!, dtrMap)
    }
    /**
     * NSC meter type list decoded as getMeterTypeResponse, distinct from getAllMtrType's
     * MeterTypeModel.
     */
    suspend fun getMtrType(
        dtrMap: Map<String, String>
    ): Response<getMeterTypeResponse>{
        return myApiService.getNscMtrType(MyApi.getNscMtrType()!!, dtrMap)
    }

    /**
     * Sub-category list decoded as SubCategoryModel.
     */
    suspend fun subCategoryDataRegistration(
        dtrMap: Map<String, String>
    ): Response<SubCategoryModel>{
        return myApiService.getSubCategoryLtRegistration(MyApi.getSubCategoryLtRegistration()!!,dtrMap)
    }

    /**
     * Purpose list decoded as PurposeModel.
     */
    suspend fun purposeDataRegistration(
        dtrMap: Map<String, String>
    ): Response<PurposeModel>{
        return myApiService.getPurposeLtRegistration(MyApi.getPurposeLtRegistration()!!,dtrMap)
    }

    /**
     * LT document success call, map-only, decoded as DocsResponseModel.
     */
    suspend fun ltDocsSuccess(
        dtrMap: Map<String, String>
    ):Response<DocsResponseModel>{
        return myApiService.ltDocsSuccess(MyApi.ltDocsSuccess()!!,dtrMap)
    }

    /**
     * CSC lineman submit with a CscLinemanSubmitReqModel body; StatusUpdateResponse is shared with
     * billPayment, statusUpdate and cscJEApproval.
     */
    suspend fun cscLinemanSubmit(
        dtrMap: Map<String, String>,
        statusbody: CscLinemanSubmitReqModel
    ):Response<StatusUpdateResponse> {
        return myApiService.cscLinemanSubmit(MyApi.cscLinemanSubmit()!!,dtrMap,statusbody)
    }

    /**
     * Bill payment submit with a BillPaymentSubmitModel body, read back as StatusUpdateResponse.
     */
    suspend fun billPayment(
        dtrMap: Map<String, String>,
        statusbody: BillPaymentSubmitModel
    ):Response<StatusUpdateResponse> {
        return myApiService.billPayment(MyApi.billPayment()!!,dtrMap,statusbody)
    }

    /**
     * Status update with a StatusUpdateRequestBody.
     */
    suspend fun statusUpdate(
        dtrMap: Map<String, String>,
        statusbody: StatusUpdateRequestBody
    ):Response<StatusUpdateResponse> {
        return myApiService.statusUpdate(MyApi.statusUpdate()!!,dtrMap,statusbody)
    }

    /**
     * JE approval with the same StatusUpdateRequestBody type as statusUpdate but a different
     * endpoint.
     */
    suspend fun cscJEApproval(
        dtrMap: Map<String, String>,
        statusbody: StatusUpdateRequestBody
    ):Response<StatusUpdateResponse> {
        return myApiService.cscJEApproval(MyApi.cscJEApproval()!!,dtrMap,statusbody)
    }

    /**
     * CSC NPS pending counts decoded as cscPendingNPSCountModel.
     */
    suspend fun getPendingCountCSCNPS(
        dtrMap: Map<String, String>
    ): Response<cscPendingNPSCountModel> {
        return myApiService.getCSCNPSPendingCounts(MyApi.getCSCNPSPendingCounts()!!, dtrMap)
    }

    /**
     * CSC NPS pending details decoded as cscPendingDetailsListModel.
     */
    suspend fun getPendingCountDetails(
        dtrMap: Map<String, String>
    ): Response<cscPendingDetailsListModel> {
        return myApiService.getCSCNPSPendingDetails(MyApi.getCSCNPSPendingDetails()!!, dtrMap)
    }

    /**
     * Fast LT registration submit with LtSubmitFastReqBodyModel; it shares LtSubmitResponseModel
     * with ltSubmit.
     */
    suspend fun ltSubmitFast(
        mtrMap:Map<String,String>,
        serviceReqModel: LtSubmitFastReqBodyModel
    ): Response<LtSubmitResponseModel> {
        return myApiService.submitLtRegDetailsFast(MyApi.submitLtRegDetailsFast()!!,mtrMap,serviceReqModel)
    }

    /**
     * Standard LT registration submit with LtSumitReqBodyModel.
     */
    suspend fun ltSubmit(
        mtrMap:Map<String,String>,
        serviceReqModel:LtSumitReqBodyModel
    ): Response<LtSubmitResponseModel> {
        return myApiService.submitLtRegDetails(MyApi.submitLtRegDetails()!!,mtrMap,serviceReqModel)
    }

    /**
     * LT document upload with an UploadLtDocsReqModel body, decoded as LtUploadDocsResponseModel.
     */
    suspend fun ltUploadSubmit(
        mtrMap:Map<String,String>,
        serviceReqModel:UploadLtDocsReqModel
    ): Response<LtUploadDocsResponseModel>{
        return myApiService.submitLtDocs(MyApi.submitLtDocs()!!,mtrMap,serviceReqModel)
    }

    /**
     * The only method here whose reply is a List, so the server's body is read as a JSON array of
     * NSCMeterStockDetailModel.
     */
    suspend fun  getNscNewMeterDetail(
        mtrMap:Map<String,String>,
        serviceReqModel: MeterStockRequestBody

    ): Response<List<NSCMeterStockDetailModel>> {
        return myApiService.getNscNewMtrDetail(MyApi.getNscNewMtrDetail()!!, mtrMap, serviceReqModel)
    }
    /**
     * Pole detail returning the ServiceRelease PoleModel, hence the fully qualified type.
     */
    suspend fun getPoleDetail(
        dtrMap: Map<String, String>
    ):Response<com.syvoria.upcl.fam.NSC.Fragments.ServiceRelease.Model.PoleModel>{
        return myApiService.getPoleDetail(MyApi.getPoleDetail()!!,dtrMap)
    }

    /**
     * Saves meter allocation details sent only in the map, decoded as
     * saveNscMtrAllocationResponse.
     */
    suspend fun mtrDetailsaveNSC(
        dtrMap: Map<String, String>
    ): Response<saveNscMtrAllocationResponse> {
        return myApiService.saveMtrDetails(MyApi.saveMtrDetails()!!, dtrMap)
    }

    /**
     * NSC user details decoded as nscUserDetailsResponse.
     */
    suspend fun nscUserDetails(
        dtrMap: Map<String, String>
    ): Response<nscUserDetailsResponse> {
        return myApiService.getNscUserDetails(MyApi.getNscUserDetails()!!,dtrMap)
    }

    /**
     * Meter search with a MeterSearchRequestModel body, decoded as MeterSearchResponseModel.
     */
    suspend fun mtrDetailsnsc(
        dtrMap: Map<String, String>,
        mtrRequest:MeterSearchRequestModel
    ): Response<MeterSearchResponseModel> {

        return myApiService.getMtrDetails(MyApi.getMtrDetails()!!, dtrMap,mtrRequest)
    }

    /**
     * NSC estimation approval submit with an estimationApprovalSubmissionRequest body.
     */
    suspend fun estimationApprovalSubmission_nsc(
        dtrMap: Map<String, String>,estimationApprovalrequest:estimationApprovalSubmissionRequest
    ):Response<estimationApprovalSubmissionResponse>{
        return myApiService.estimationApprovalsubmit(MyApi.estimationApprovalsubmit()!!,dtrMap,estimationApprovalrequest)
    }

    /**
     * Bill revision preview decoded as BillRevisionDetailModel.
     */
    suspend fun getRevisionPreviewDetails(
        dtrMap: Map<String, String>
    ): Response<BillRevisionDetailModel> {
        return myApiService.getRevisionPreviewDetails(MyApi.getRevisionPreviewDetails()!!,dtrMap)
    }

    /**
     * Assignment to a lineman with a JeCscLinemanAssignSubmitModel body via the
     * getforwardToLineman endpoint.
     */
    suspend fun forwardToLineman(
        dtrMap: Map<String, String>,
        forwardBody: JeCscLinemanAssignSubmitModel
    ):Response<SubmitResponse> {
        return myApiService.forwardToLineman(MyApi.getforwardToLineman()!!,dtrMap
            ,forwardBody)
    }

    /**
     * Uses the frwdToLineman getter like jeAssigntoLineman but sends a list of maps and unwraps
     * with !!, whereas jeAssigntoLineman uses toString(), so a null getter throws here and is sent
     * as "null" there.
     */
    suspend fun jeDisconnectionMultipleAssign(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>
    ):Response<JeAssignResponeModel> {
        return myApiService.jeDisconnectionMultipleAssign(MyApi.frwdToLineman()!!,dtrMap, arrayList)
    }
    /**
     * Batch form of forwardToLinemanMcInstall, using the same endpoint getter with a list of maps
     * as the body.
     */
    suspend fun forwardToLinemanMcInstallMultiple(
        dtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>
    ): Response<SubmitResponse> {
        return myApiService.forwardToLinemanMcInstallMultiple(MyApi.getforwardToLinemanMcInstall()!!,dtrMap
            , arrayList)
    }

    /**
     * Single-record install assignment with CheckMeterInstallLinemanAssignModel.
     */
    suspend fun forwardToLinemanMcInstall(
        dtrMap: Map<String, String>,
        forwardBody: CheckMeterInstallLinemanAssignModel
    ):Response<SubmitResponse> {
        return myApiService.forwardToLinemanMcInstall(MyApi.getforwardToLinemanMcInstall()!!,dtrMap
            ,forwardBody)
    }

    /**
     * Meter change assignment with a Lineman_Mc_RequestModel body.
     */
    suspend fun forwardToLinemanMc(
        dtrMap: Map<String, String>,
        forwardBody: Lineman_Mc_RequestModel
    ):Response<SubmitResponse> {
        return myApiService.forwardToLinemanMc(MyApi.getforwardToLinemanMc()!!,dtrMap
            ,forwardBody)
    }

    /**
     * Solar assignment with a SolarMeterLinemanAssignModel body.
     */
    suspend fun forwardToLinemanSolarMc(
        dtrMap: Map<String, String>,
        forwardBody: SolarMeterLinemanAssignModel
    ): Response<SubmitResponse> {
        return myApiService.forwardToLinemanSolarMc(MyApi.getforwardToLinemanSolarMc()!!,dtrMap
            ,forwardBody)
    }

    /**
     * Solar TOD assignment with a SolarTodLinemanAssignModel body.
     */
    suspend fun forwardToLinemanSolarTodMc(
        dtrMap: Map<String, String>,
        forwardBody: SolarTodLinemanAssignModel
    ): Response<SubmitResponse> {
        return myApiService.forwardToLinemanSolarTodMc(
            MyApi
                .getforwardToLinemanSolarTodMc()!!,dtrMap
            ,forwardBody)
    }

    /**
     * TOD assignment with a TodLinemanAssignSubmitRequestModel body; every forward above replies
     * SubmitResponse.
     */
    suspend fun forwardToLinemanMcTod(
        dtrMap: Map<String, String>,
        forwardBody: TodLinemanAssignSubmitRequestModel
    ): Response<SubmitResponse>{
        return myApiService.forwardToLinemanMcTod(MyApi.getforwardToLinemanMcTod()!!,dtrMap
            ,forwardBody)
    }

    /**
     * TOD approval list decoded as TodMeterChangeApprovalModel.
     */
    suspend fun getTodMtrChangeApprovalList(
        toddtrMap: Map<String, String>)
            :Response<TodMeterChangeApprovalModel>{
        return myApiService.getTodMeterChangeApprovalData(MyApi.getTodMeterChangeApprovalData()!!,toddtrMap)
    }

    /**
     * Lineman login sends the map rather than a LoginReqModel body, unlike loginDAta.
     */
    suspend fun linemanloginData(
        context: Context,
        dtrMap:Map<String,String>
    ): retrofit2.Response<LinemanLoginModel> {
        return myApiService.getLoginDataOfLineMan(MyApi.getLoginDataOfLineMan()!!,dtrMap)
    }

    /**
     * Check meter list decoded as CheckMeterInstallListModel.
     */
    suspend fun checkMeterList(
        dtrMap: Map<String, String>
    ): Response<CheckMeterInstallListModel>{
        return  myApiService.getCheckMeterList(MyApi.getCheckMeterList()!!, dtrMap)
    }

    /**
     * Payment mode list decoded as PaymentModeModel.
     */
    suspend fun getPaymentList(
        dtrMap: Map<String, String>
    ):Response<PaymentModeModel>{
        return  myApiService.getPaymentList(MyApi.getPaymentList()!!, dtrMap)
    }

    /**
     * Book list decoded as BookNoModel.
     */
    suspend fun getBookList(
        dtrMap: Map<String, String>
    ):Response<BookNoModel>{
        return  myApiService.getBookList(MyApi.getBookList()!!, dtrMap)
    }

    /**
     * Bank list decoded as BankDetailModel.
     */
    suspend fun bankList(
        dtrMap: Map<String, String>
    ):Response<BankDetailModel>{
        return  myApiService.bankList(MyApi.bankList()!!, dtrMap)
    }

    /**
     * Page number validation; it shares ValidateChequeResponseModel with validateChequeNo.
     */
    suspend fun validatePageNo(
        dtrMap: Map<String, String>
    ):Response<ValidateChequeResponseModel>{
        return  myApiService.validatePageNo(MyApi.validatePageNo()!!, dtrMap)
    }

    /**
     * Cheque number validation through its own endpoint.
     */
    suspend fun validateChequeNo(
        dtrMap: Map<String, String>
    ):Response<ValidateChequeResponseModel>{
        return  myApiService.validateChequeNo(MyApi.validateChequeNo()!!, dtrMap)
    }

    /**
     * Lineman list via getLinemanList, decoded as LineManListModel.
     */
    suspend fun linemanList(
        dtrMap: Map<String, String>
    ):Response<LineManListModel>{
        return  myApiService.getLinemanList(MyApi.getLinemanList()!!, dtrMap)
    }

    /**
     * Available stock via its own endpoint, sharing AvailableStockMeterModel with the available
     * TOD and non-TOD stock calls.
     */
    suspend fun availableStock(
        dtrMap: Map<String, String>
    ):Response<AvailableStockMeterModel>{
        return  myApiService.availableStock(MyApi.availableStock()!!, dtrMap)
    }

    /**
     * Map-based notification fetch decoded as NotificationResponseModel, unlike the parameterless
     * notificationData.
     */
    suspend fun notification(
        dtrMap: Map<String, String>
    ):Response<NotificationResponseModel>{
        return  myApiService.notification(MyApi.notification()!!, dtrMap)
    }

    /**
     * Collection approval list via getTotalApprovalList, decoded as GetTotalApprovalListModel.
     */
    suspend fun getTotalPendingListColl(
        dtrMap: Map<String, String>
    ):Response<GetTotalApprovalListModel>{
        return  myApiService.getTotalApprovalList(MyApi.getTotalApprovalList()!!, dtrMap)
    }
    /**
     * Bill receipt details via getReceiptDetails, decoded as GetReceiptDetailsModel.
     */
    suspend fun getCollDetailBill(
        dtrMap: Map<String, String>
    ):Response<GetReceiptDetailsModel>{
        return  myApiService.getReceiptDetails(MyApi.getReceiptDetails()!!, dtrMap)
    }
    /**
     * Misc receipt details via getReceiptDetailsMis, decoded as MisReceiptDataModel.
     */
    suspend fun getCollDetailMisc(
        dtrMap: Map<String, String>
    ):Response<MisReceiptDataModel>{
        return  myApiService.getReceiptDetailsMis(MyApi.getReceiptDetailsMis()!!, dtrMap)
    }
    /**
     * Goes to the requestProcess endpoint with only the map, decoded as ApproveRejectResponse.
     */
    suspend fun receiptCancelRequest(
        dtrMap: Map<String, String>
    ):Response<ApproveRejectResponse>{
        return  myApiService.requestProcess(MyApi.requestProcess()!!, dtrMap)
    }

    /**
     * Pending disconnection list decoded as PermanentDiscoonectionUserList.
     */
    suspend fun getListOfPendingDisconnection(
        mtrMap: Map<String, String>
    )
            : Response<PermanentDiscoonectionUserList> {

        return myApiService.getPendingDissconnectioList(MyApi.getPendingDissconnectioList().toString(), mtrMap)
    }


    /**
     * Single JE assignment with a JeAssignTolinemanRequestModel body, sharing JeAssignResponeModel
     * with jeDisconnectionMultipleAssign.
     */
    suspend fun jeAssigntoLineman(
        mtrMap: Map<String, String>,
        jeAssignRequestModel: JeAssignTolinemanRequestModel
    )
            : Response<JeAssignResponeModel> {

        return myApiService.frwdToLineman(MyApi.frwdToLineman().toString(), mtrMap, jeAssignRequestModel)
    }


    /**
     * Lineman pending disconnection list decoded as ListOfPendingDisconnection_Lineman.
     */
    suspend fun listOfPendingDisconnection_lineman(
        mtrMap: Map<String, String>
    )
            : Response<ListOfPendingDisconnection_Lineman> {

        return myApiService.linemanPendingDisconnectionList(MyApi.linemanPendingDisconnectionList().toString(), mtrMap)
    }

    /**
     * JE pending disconnection list decoded as je_pendingDisconnectionResponseModel.
     */
    suspend fun je_list_PendingDisconnetion(
        mtrMap: Map<String, String>)
            : Response<je_pendingDisconnectionResponseModel> {

        return myApiService.JEPendingDisconnectionList(MyApi.JEPendingDisconnectionList().toString(), mtrMap)
    }

    /*lineman submission api*/
    suspend fun lineman_PD_submission(
        mtrMap: Map<String, String>,
        @Body linemanSubmissionRequest: LinemanSubmissionRequestModel
    )
            : Response<linemanDisconnectionResponseModel> {

        // Sends the map plus a LinemanSubmissionRequestModel, decoded as
        // linemanDisconnectionResponseModel.
        return myApiService.linemanDisconnectionSubmission(MyApi.linemanDisconnectionSubmission().toString(), mtrMap, linemanSubmissionRequest)
    }

    /**
     * Body-only call with MiscReceiptSubmitModel; despite the parameter name no map is sent.
     */
    suspend fun miscReceiptConsumerDetail(
        @Body linemanSubmissionRequest: MiscReceiptSubmitModel
    )
            : Response<MiscReceiptConsumerModel> {

        return myApiService.miscReceiptConsumerDetail(MyApi.miscReceiptConsumerDetail().toString(),linemanSubmissionRequest)
    }

    /**
     * Lineman reconnection submit with a LinemanReconnectionSubmissionRequestModel body.
     */
    suspend fun lineman_reconnection_submission(
        mtrMap: Map<String, String>,
        @Body linemanSubmissionRequest: LinemanReconnectionSubmissionRequestModel
    )
            : Response<LinemanReconntionSubmissionResponse> {

        return myApiService.linemanReconnectionSubmission(MyApi.linemanReconnectionSubmission().toString(), mtrMap, linemanSubmissionRequest)
    }

    /*JE submission api*/
    suspend fun je_PD_submission(
        mtrMap: Map<String, String>,
        @Body jeSubmissionRequest: JEsubmissionRequestModel
    )
            : Response<je_PendingDisconnectionSubmissionResponse>
    {
        // JE disconnection submit with a JEsubmissionRequestModel body, decoded as
        // je_PendingDisconnectionSubmissionResponse.
        return myApiService.Je_DisconnectionSubmission(MyApi.Je_DisconnectionSubmission().toString(),mtrMap,jeSubmissionRequest)
    }


    /**
     * JE reconnection final approval, decoded as ReconnectionResponseModel.
     */
    suspend fun je_reconnection_submission(
        mtrMap: Map<String, String>,
        @Body jeSubmissionRequest: ReconnectionFinalApprovalRequestModel
    )
            : Response<ReconnectionResponseModel>
    {
        return myApiService.Je_ReconSubmission(MyApi.Je_ReconSubmission().toString(),mtrMap,jeSubmissionRequest)
    }

    /**
     * JE rejection sent with only the map, decoded as JEInactiveResponse.
     */
    suspend fun je_Reject_submission
                (mtrMap: Map<String, String>)
            : Response<JEInactiveResponse> {
        return myApiService.jeRejectSubmission(MyApi.jeRejectSubmission().toString(), mtrMap)
    }

    /**
     * CGRF complaint type list decoded as CgrfComplaintTypeModel.
     */
    suspend fun cgrf_complaintTypeDetail
                (mtrMap: Map<String, String>)
            : Response<CgrfComplaintTypeModel> {
        return myApiService.cgrf_complaintTypeDetail(MyApi.cgrf_complaintTypeDetail().toString(), mtrMap)
    }
    /**
     * CGRF status list decoded as CgrfStatusModel.
     */
    suspend fun cgrf_statusDetail
                (mtrMap: Map<String, String>)
            : Response<CgrfStatusModel> {
        return myApiService.cgrf_statusDetail(MyApi.cgrf_statusDetail().toString(), mtrMap)
    }
    /**
     * CGRF office details decoded as CgrfOfficeDetailModel.
     */
    suspend fun cgrf_OfficeDetail
                (mtrMap: Map<String, String>)
            : Response<CgrfOfficeDetailModel> {
        return myApiService.cgrf_OfficeDetail(MyApi.cgrf_OfficeDetail().toString(), mtrMap)
    }
    /**
     * CGRF counts via the cgrf_Count endpoint, decoded as CGRFCountModel.
     */
    suspend fun cgrf_count
                (mtrMap: Map<String, String>)
            : Response<CGRFCountModel> {
        return myApiService.cgrf_Count(MyApi.cgrf_Count().toString(), mtrMap)
    }

    /**
     * JE reconnection rejection, map-only, decoded as JE_ReconnectionRejectModel.
     */
    suspend fun je_Reject_Recon_submission
                (mtrMap: Map<String, String>)
            : Response<JE_ReconnectionRejectModel> {
        return myApiService.jeRejectSubmissionOfReconnection(MyApi.jeRejectSubmissionOfReconnection().toString(), mtrMap)
    }

    /**
     * Reconnection list via getReconnecitonList, decoded as ReconnectionSearchResponse.
     */
    suspend fun getListOfReconnection
                (mtrMap: Map<String, String>)
            : Response < ReconnectionSearchResponse > {
        return myApiService.getReconnecitonList(MyApi.getReconnecitonList().toString(), mtrMap)
    }

    /**
     * JE reconnection submit with a ReconnectionSubmissionRequestModel body.
     */
    suspend fun ReconnectionsubmissionByJe(
        mtrMap: Map<String, String>,
        @Body reconnectionSubmissionModel: ReconnectionSubmissionRequestModel
    )
            : Response<ReconnectionSubmissionByJeModel>
    {
        return myApiService.je_reconnectionSubmission(MyApi.je_reconnectionSubmission().toString(),mtrMap,reconnectionSubmissionModel)
    }

    /**
     * Forwarded reconnection list for the lineman, decoded as FrwdedReconnectionList.
     */
    suspend fun linemanRecoonectionList(
        mtrMap: Map<String, String>,
    )
            : Response<FrwdedReconnectionList> {

        return myApiService.getfrwdedreconList(MyApi.getfrwdedreconList().toString(), mtrMap)
    }
    /**
     * Allocated reconnection list via getReconList, decoded as ReconnectionAllocatedListResponse.
     */
    suspend fun jeRecoonectionList(
        mtrMap: Map<String, String>,
    )
            : Response<ReconnectionAllocatedListResponse> {
        return myApiService.getReconList(MyApi.getReconList().toString(), mtrMap)
    }

    /**
     * Disconnection estimation list decoded as PDEstimationUserListResponse.
     */
    suspend fun getListOfPDEstimation(
        mtrMap: Map<String, String>
    )
            : Response<PDEstimationUserListResponse> {
        return myApiService.getEstimationList(MyApi.getEstimationList().toString(), mtrMap)
    }


    /**
     * Disconnection estimation user details decoded as pd_EstimationUserDetailsResponse.
     */
    suspend fun getUserDetailsOfPDEstimation(
        mtrMap: Map<String, String>
    )
            : Response<pd_EstimationUserDetailsResponse> {
        return myApiService.getEstimationUserDetails(MyApi.getEstimationUserDetails().toString(), mtrMap)
    }

    /**
     * Disconnection estimation approval data, map-only, decoded as PDEstimationAppModel.
     */
    suspend fun pdEstimationApproval(
        mtrMap: Map<String, String>
    )
            : Response<PDEstimationAppModel> {
        return myApiService.pdEstimationAppResponse(MyApi.pdEstimationAppResponse().toString(), mtrMap)
    }
    /**
     * Estimation item heads via getItemHeadListData, decoded as EstimationItemHeadResponse.
     */
    suspend fun HeadItemListForEstimation(
        mtrMap: Map<String, String>
    )
            : Response<EstimationItemHeadResponse> {
        return myApiService.getItemHeadListData(MyApi.getItemHeadListData().toString(), mtrMap)
    }
    /**
     * Estimation items via getItemListData, decoded as ItemResponse.
     */
    suspend fun HeadListForEstimation(
        mtrMap: Map<String, String>
    )
            : Response<ItemResponse> {
        return myApiService.getItemListData(MyApi.getItemListData().toString(), mtrMap)
    }

    /**
     * Misc collection submit with a JsonObject body, decoded as MiscResponseModel.
     */
    suspend fun miscSubmit(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<MiscResponseModel>{
        return myApiService.miscSubmit(MyApi.miscSubmit().toString(),mtrMap,saveEstimationRequest)
    }

    /**
     * Bill payment history with a JsonObject body; the getter is unwrapped with !!.
     */
    suspend fun billPaymentHistory(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<BillPaymentHistoryModel>{
        return myApiService.billPaymentHistory(MyApi.billPaymentHistory()!!,mtrMap,saveEstimationRequest)
    }


    /**
     * CGRF complaint details decoded as ComplainDetailsCgrfModel.
     */
    suspend fun complaintDetailsCgrf(
        mtrMap: Map<String, String>
    )
            : Response<ComplainDetailsCgrfModel> {
        return myApiService.complaintDetailsCgrf(MyApi.complaintDetailsCgrf()!!, mtrMap)
    }

    /**
     * CGRF document names decoded as docNameCgrfModel.
     */
    suspend fun docNameCgrf(
        mtrMap: Map<String, String>
    )
            : Response<docNameCgrfModel> {
        return myApiService.docNameCgrf(MyApi.docNameCgrf()!!, mtrMap)
    }
    /**
     * Registered grievances fetched through the cgrf_Complaint endpoint getter with a JsonObject
     * body.
     */
    suspend fun registeredGrievance(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<CGRFRegisteredModel>{
        return myApiService.registeredGrievance(MyApi.cgrf_Complaint()!!,mtrMap,saveEstimationRequest)
    }

    /**
     * CGRF submit with a JsonObject body, decoded as CgrfSubmitResponseModel.
     */
    suspend fun submitCgrf(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<CgrfSubmitResponseModel>{
        return myApiService.submitCgrf(MyApi.submitCgrf()!!,mtrMap,saveEstimationRequest)
    }

    /**
     * Calls the service object returned by MyApi.getViewImage() rather than the injected
     * myApiService, decoding DmsDocumentResponse.
     */
    suspend fun viewImage(
        mtrMap: Map<String, String>
    )
            : Response<DmsDocumentResponse>{
        return MyApi.getViewImage().viewImage(MyApi.viewImage()!!,mtrMap)
    }
    /**
     * Bill history with a JsonObject body, decoded as BillHistoryModel.
     */
    suspend fun billHistory(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<BillHistoryModel>{
        return myApiService.billHistory(MyApi.billHistory()!!,mtrMap,saveEstimationRequest)
    }



    /**
     * Although the parameter is named arrayList, the body is a JsonObject sent to the
     * inspectionForwardSubmit endpoint.
     */
    suspend fun inspectionForward(
        mtrMap: Map<String, String>,
        arrayList: JsonObject
    )
            : Response<MtrChangeResponseModel> {

        return myApiService.inspectionForward(MyApi.inspectionForwardSubmit().toString(), mtrMap, arrayList)
    }

    /**
     * Burnt meter submission sending a list of maps as one body; an empty list still produces a
     * request.
     */
    suspend fun meterBurntSubmit(
        mtrMap: Map<String, String>,
        arrayList: ArrayList<Map<String, String>>
    )
            : Response<MtrChangeResponseModel> {

        return myApiService.meterBurntSubmit(MyApi.meterBurntSubmit().toString(), mtrMap, arrayList)
    }

    /**
     * Inspection submit with a JsonObject body; EstimationDataSaveResponse is shared with the two
     * estimation calls below.
     */
    suspend fun inspectionSubmit(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<EstimationDataSaveResponse> {

        return myApiService.inspectionSubmit(MyApi.inspectionSubmit().toString(), mtrMap, saveEstimationRequest)
    }
    /**
     * Estimation save through saveEstimationDetails with a JsonObject body.
     */
    suspend fun EstimationDetailsSubmitt(
        mtrMap: Map<String, String>,
        saveEstimationRequest: JsonObject
    )
            : Response<EstimationDataSaveResponse> {

        return myApiService.saveEstimationDetails(MyApi.saveEstimationDetails().toString(), mtrMap, saveEstimationRequest)
    }
    /**
     * Estimation approval through the approvaEstimation endpoint with a PDEstForwardReqModel body.
     */
    suspend fun estimationapproval(
        mtrMap: Map<String, String>,
        saveEstimationRequest: PDEstForwardReqModel
    )
            : Response<EstimationDataSaveResponse> {

        return myApiService.approvaEstimation(MyApi.approvaEstimation().toString(), mtrMap, saveEstimationRequest)
    }
    /**
     * TOD reconnection preview decoded as ReconnectionTodConsumerDetailModel.
     */
    suspend fun getTODReconnectionDetails(
        dtrMap: Map<String, String>
    ): Response<ReconnectionTodConsumerDetailModel> {
        return myApiService.getTodRecPreviewDetails(MyApi.getTodRecPreviewDetails().toString(), dtrMap)
    }

    /**
     * TOD disconnection preview decoded as TODConusmerDetailModel.
     */
    suspend fun getTODDisDetails(
        dtrMap: Map<String, String>
    ): Response<TODConusmerDetailModel> {
        return myApiService.getTodDisPreviewDetails(MyApi.getTodDisPreviewDetails().toString(), dtrMap)
    }

    /**
     * TOD reconnection submit with a ReconnectionTodSubmitModel body, replying SubmitResponse.
     */
    suspend fun submitTodRecPrevDetail(
        dtrMap:Map<String,String>,
        todReqModel: ReconnectionTodSubmitModel
    ):Response<SubmitResponse>{
        return myApiService.todRecSubDetail(MyApi.todRecSubDetail().toString(),dtrMap,todReqModel)
    }
    /**
     * TOD disconnection submit with a TODMCSubmitReqModel body, replying SubmitResponse.
     */
    suspend fun submitTodDisPrevDetail(
        dtrMap:Map<String,String>,
        todReqModel: TODMCSubmitReqModel
    ):Response<SubmitResponse>{
        return myApiService.todDisSubDetail(MyApi.todDisSubDetail().toString(),dtrMap,todReqModel)
    }

    /**
     * Partial payment details decoded as partialPaymentResponse.
     */
    suspend fun getPartialPaymentDetails(
        mtrMap: Map<String, String>
    ): Response<partialPaymentResponse> {
        return myApiService.nsc_PartialPaymentGetDetails(
            MyApi.nsc_PartialPaymentGetDetails()!!, mtrMap
        )
    }

    /**
     * Partial payment save with a partialPaymentSaveRequestModel body.
     */
    suspend fun savePartialPaymentDetails(
        mtrMap: Map<String, String>,
        requestModelOfPartialPayment: partialPaymentSaveRequestModel
    ): Response<PartialPaymentSubmissionResponse> {
        return myApiService.nsc_PartialPaymentSubmission(
            MyApi.nsc_PartialPaymentSubmission()!!, mtrMap, requestModelOfPartialPayment
        )
    }

    /**
     * Amount update sent only in the map; it shares PartialPaymentSubmissionResponse with
     * savePartialPaymentDetails.
     */
    suspend fun updateAcceptedAmt(
        mtrMap: Map<String, String>
    ): Response<PartialPaymentSubmissionResponse> {
        return myApiService.nsc_PartialPaymentUpdateAmt(
            MyApi.nsc_PartialPaymentUpdateAmt()!!, mtrMap
        )
    }

    /**
     * Consumer ledger history decoded as ConsumerLedgerResponseModel.
     */
    suspend fun consumerLedgerHistoryDetails(
        mtrMap: Map<String, String>
    ): Response<ConsumerLedgerResponseModel>{
        return myApiService.consumerLedgerDetails(MyApi.consumerLedgerDetails()!!,mtrMap)
    }


    /**
     * Super-fast NSC item heads decoded as ItemHeadResponse.
     */
    suspend fun HeadItemListForNscSuperFast(
        mtrMap: Map<String, String>
    )
            : Response<ItemHeadResponse> {
        return myApiService.nscSuperFastItemHead(MyApi.nscSuperFastItemHead()!!, mtrMap)
    }
    /**
     * Super-fast NSC item list decoded as nscSuperFastItemHeadList.
     */
    suspend fun itemHeadListForNscSuperFast(
        mtrMap: Map<String, String>
    )
            : Response<nscSuperFastItemHeadList> {
        return myApiService.nscSuperFastHeadItemList(MyApi.nscSuperFastHeadItemList()!!, mtrMap)
    }

    /**
     * Super-fast NSC user details decoded as nscSuperFastUserDetails.
     */
    suspend fun nscSuperFastUserDetails(
        mtrMap: Map<String, String>
    )
            : Response<nscSuperFastUserDetails> {
        return myApiService.nscSuperGetUserDetails(MyApi.nscSuperGetUserDetails()!!, mtrMap)
    }

    /**
     * Labour service category list decoded as LabourChargesServiceCategoryResponse.
     */
    suspend fun nscSuperFastLabourServiceCategory(
        mtrMap: Map<String, String>
    )
            : Response<LabourChargesServiceCategoryResponse> {
        return myApiService.nscSuperGetLaboutServiceCategory(MyApi.nscSuperGetLaboutServiceCategory()!!, mtrMap)
    }

    /**
     * Labour service group list decoded as nscSuperFastServiceGroupResponse.
     */
    suspend fun nscSuperFastLabourServiceGroup(
        mtrMap: Map<String, String>
    )
            : Response<nscSuperFastServiceGroupResponse> {
        return myApiService.nscSuperGetLabourServiceGroupData(MyApi.nscSuperGetLabourServiceGroupData()!!, mtrMap)
    }

    /**
     * Labour service description list decoded as nscSuperFastServiceDescriptionResponse.
     */
    suspend fun nscSuperFastLabourServiceDescription(
        mtrMap: Map<String, String>
    )
            : Response<nscSuperFastServiceDescriptionResponse> {
        return myApiService.nscSuperGetLabourServiceDescriptionData(MyApi.nscSuperGetLabourServiceDescriptionData()!!, mtrMap)
    }

    /**
     * SAC code and unit data decoded as SacCodeAndUnitResponse.
     */
    suspend fun nscSuperFastLabourServiceSacCodeAndUnit(
        mtrMap: Map<String, String>
    )
            : Response<SacCodeAndUnitResponse> {
        return myApiService.nscSuperGetLabourServiceUnitSacCode(MyApi.nscSuperGetLabourServiceUnitSacCode()!!, mtrMap)
    }

    /**
     * Received-back material types decoded as receivedBackResponse.
     */
    suspend fun nscSuperFasReceivedBack(
        mtrMap: Map<String, String>
    )
            : Response<receivedBackResponse> {
        return myApiService.nscSuperGetReceivedBack(MyApi.nscSuperGetReceivedBack()!!, mtrMap)
    }

    /**
     * Received-back item heads decoded as ReceivedBackMaterialitemHeadResponse.
     */
    suspend fun nscSuperFasReceivedBackItemHead(
        mtrMap: Map<String, String>
    )
            : Response<ReceivedBackMaterialitemHeadResponse> {
        return myApiService.nscSuperGetReceivedBackItemHead(MyApi.nscSuperGetReceivedBackItemHead()!!, mtrMap)
    }

    /**
     * Received-back item names decoded as ReceivedBackItemNameResponse.
     */
    suspend fun nscSuperFasReceivedBackItemName(
        mtrMap: Map<String, String>
    )
            : Response<ReceivedBackItemNameResponse> {
        return myApiService.nscSuperGetReceivedBackItemName(MyApi.nscSuperGetReceivedBackItemName()!!, mtrMap)
    }

    /**
     * Received-back units decoded as ReceivedBackUnitsResponse.
     */
    suspend fun nscSuperFasReceivedBackItemUnits(
        mtrMap: Map<String, String>
    )
            : Response<ReceivedBackUnitsResponse> {
        return myApiService.nscSuperGetReceivedBackItemUnits(MyApi.nscSuperGetReceivedBackItemUnits()!!, mtrMap)
    }

    /**
     * Saves a super-fast NSC estimation whose whole payload is the caller's JsonObject, so its
     * fields are checked only by the server.
     */
    suspend fun nscSuperFastSave(
        mtrMap: Map<String, String>,
        savenscSFCEstimationRequest: JsonObject
    )
            : Response<save_nscSFestimationResponse> {
        return myApiService.nscSuperFastSave(MyApi.nscSuperFastSave()!!, mtrMap,savenscSFCEstimationRequest)
    }

}
