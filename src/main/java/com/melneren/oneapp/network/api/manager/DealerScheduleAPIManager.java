/*
 * Sends dealer, appointment and service-scheduling requests through a CY17Plus service client and
 * routes each response to a caller-supplied BaseCallback. It first wraps that callback with the
 * shared CallbackProvider. Most calls are enqueued directly on the client's call objects. The
 * appointment-list, preferred-dealer lookup and preferred-dealer update streams are instead handed
 * to the inherited executeSubscriber. The preferred-dealer lookup also records the result in
 * ApplicationData as a side effect, and that is the only place the applicationData field is used.
 * The time-slot query converts its Calendar range to day strings and picks one of four client
 * endpoints, depending on which optional filters are present.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.AdvisorsResponse;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.RepairServicesResponse;
import com.melneren.oneapp.model.SlotsResponse;
import com.melneren.oneapp.model.TransportOptionsResponse;
import com.melneren.oneapp.model.dealer.BookAppointmentRequest;
import com.melneren.oneapp.model.dealer.BookAppointmentResponse;
import com.melneren.oneapp.model.dealer.BookedAppointmentsResponse;
import com.melneren.oneapp.model.dealer.Dealer;
import com.melneren.oneapp.model.dealer.DealerIdResponse;
import com.melneren.oneapp.model.dealer.PreferDealerResponse;
import com.melneren.oneapp.model.dealer.SearchDealerResponse;
import com.melneren.oneapp.model.dealer.SetPreferredDealerRequest;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DealerScheduleAPIManager extends ServiceAPIManager {
    private final CY17PlusServiceAPI client;
    private final ApplicationData applicationData;
    private final CallbackProvider callbackProvider;

    /**
     * Package-private, so managers are built from within this package, for example by
     * DealerScheduleAPIManager_Factory.newInstance.
     */
    DealerScheduleAPIManager(CY17PlusServiceAPI client,
                             ApplicationData applicationData,
                             CallbackProvider callbackProvider) {
        this.client = client;
        this.applicationData = applicationData;
        this.callbackProvider = callbackProvider;
    }

    public void sendBookAppointmentRequest(String id, String vin, String dealerCode, int channel,
                                           BookAppointmentRequest request,
                                           BaseCallback<BookAppointmentResponse> callback) {
        // Every send method follows this pattern: the raw callback is wrapped by
        // callbackProvider.create before it is enqueued, so responses pass through the shared
        // callback handling instead of reaching the caller directly.
        client.bookAppointment(id, vin, dealerCode, channel, request)
                .enqueue(callbackProvider.create(callback));
    }

    public void sendCancelAppointmentRequest(String id, String vin, String channel,
                                             String appointmentId,
                                             String reason, BaseCallback<BaseResponse> callback) {
        client.cancelAppointment(id, vin, channel, appointmentId, reason)
                .enqueue(callbackProvider.create(callback));
    }

    public void sendGetAdvisorsRequest(String id, String vin, String dealerCode,
                                       int channel, BaseCallback<AdvisorsResponse> callback) {
        // The client takes channel before dealerCode, which is the reverse of this method's own
        // parameter order.
        client.getAdvisors(id, vin, channel, dealerCode).enqueue(callbackProvider.create(callback));
    }

    public void sendGetAppointmentsRequest(String id,
                                           BaseCallback<BookedAppointmentsResponse> callback) {
        // Hands the stream to the inherited executeSubscriber instead of enqueuing it, unlike the
        // plain call-based methods.
        executeSubscriber(client.getScheduledAppointments(id), callbackProvider.create(callback));
    }

    public void sendGetDealerAvailableTimeRequest(String id, String vin, int channel,
                                                  String dealerCode, Calendar startDate,
                                                  Calendar endDate,
                                                  String advisor, String Option,
                                                  BaseCallback<SlotsResponse> callback) {
        // Both dates use the "yyyy-MM-dd" pattern, so only the day is kept and the time of day is
        // dropped. Locale.ENGLISH keeps the digits and text the same whatever the device locale
        // is. A new formatter is created for each value, so no SimpleDateFormat instance is
        // shared.
        String fromDate =
                new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(startDate.getTime());
        String toDate =
                new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(endDate.getTime());


        // The two nullable filters pick one of four endpoints. With neither filter, the
        // six-argument overload is used. With only an advisor, the advisor variant is used. With
        // only a transport option, the transportation variant is used. With both, the
        // eight-argument overload of getAvailableTimeSlotsByServices is used.
        if(advisor==null && Option==null) {
            client.getAvailableTimeSlotsByServices(id, dealerCode,channel,vin, fromDate, toDate)
                    .enqueue(callbackProvider.create(callback));
        }
        else  if(Option==null)//get time slot if advisor chosen and transport not
        {
            client.getAvailableTimeSlotsByServicesAndAdvisor(id, dealerCode,channel,vin, fromDate, toDate, advisor)
                    .enqueue(callbackProvider.create(callback));
        }
        else if (advisor==null)//get time slot if transport option chosen and advisor  not
        {
            client.getAvailableTimeSlotsByServicesAndTransportation(id, dealerCode,channel,vin, fromDate, toDate, Option)
                    .enqueue(callbackProvider.create(callback));

        } else { //get time slot if advisor and transport option chosen
            // This overload has the same name as the no-filter call but takes advisor and Option
            // as two extra trailing arguments.
            client.getAvailableTimeSlotsByServices(id, dealerCode,channel,vin, fromDate, toDate, advisor, Option)
                    .enqueue(callbackProvider.create(callback));
        }

    }

    public void sendGetDealerIdRequest(String id, String vin,
                                       BaseCallback<DealerIdResponse> callback) {
        client.getDealerId(id, vin).enqueue(callbackProvider.create(callback));
    }


    public void sendGetDealerListByCityRequest(String id, String vin, String dealerCode,
                                               String address, Double baseLongitude,
                                               Double baseLatitude,
                                               BaseCallback<SearchDealerResponse> callback) {
        // The address and base coordinates come before id, vin and dealerCode in the client's
        // parameter order.
        client.getDealersListByAddress(address, baseLongitude, baseLatitude, id, vin, dealerCode)
                .enqueue(callbackProvider.create(callback));
    }

    public void sendGetDealerListByLocationRequest(String id, String vin, String dealerCode,
                                                   String baseLatitude,
                                                   BaseCallback<SearchDealerResponse> callback) {
        client.getDealersListByCurrentLoc(baseLatitude, id, vin, dealerCode)
                .enqueue(callbackProvider.create(callback));

    }

    public void sendGetDealerListByZipRequest(String id, String vin, String dealerCode, Double longtude,
                                              Double latitude
            , BaseCallback<SearchDealerResponse> callback) {
        // For this client call, dealerCode comes first, followed by the coordinates, and then id
        // and vin.
        client.getDealersList(dealerCode, longtude, latitude, id, vin)
                .enqueue(callbackProvider.create(callback));
    }


    /**
     * Takes vin before id, unlike the other methods, and passes them to the client as id then vin.
     */
    public void sendGetPreferDealerRequest(String vin, String id, BaseCallback<PreferDealerResponse> callback) {
        // doOnNext runs the ApplicationData update for each emitted response before the response
        // reaches the wrapped callback, so the stored dealer is already set when the caller is
        // notified.
        executeSubscriber(client.getPreferredDealer(id, vin).doOnNext(e -> {
            // A non-empty payload takes priority: only its first Dealer is stored and any further
            // entries are ignored.
            if (e.getPayload() != null && !e.getPayload().isEmpty()) {
                Dealer preferredDealer = e.getPayload().get(0);
                applicationData.setPreferredDealer(preferredDealer);
            } else if (e.getPreferredDealer() != null) {
                String dealerCode = e.getPreferredDealer();
                Dealer preferredDealer = new Dealer();
                preferredDealer.setDealerCode(dealerCode);
                applicationData.setPreferredDealer(preferredDealer);
            }
        }), callbackProvider.create(callback));
    }


    public void sendGetRepairServiceRequest(String id, String vin, int channel,
                                            BaseCallback<RepairServicesResponse> callback) {
        client.getRepairs(id, vin, channel).enqueue(callbackProvider.create(callback));
    }

    public void sendGetTransportRequest(String id, String vin, String dealerCode, int channel,
                                        BaseCallback<TransportOptionsResponse> callback) {
        client.getTransportOptions(id, vin, channel, dealerCode)
                .enqueue(callbackProvider.create(callback));
    }

    public void sendSetPreferDealerRequest(String id, SetPreferredDealerRequest request,
                                           BaseCallback<PreferDealerResponse> callback) {
        // Only sends the update. Unlike the lookup above, this method does not write the preferred
        // dealer into ApplicationData.
        executeSubscriber(client.setPreferredDealer(id, request), callbackProvider.create(callback));
    }

}
