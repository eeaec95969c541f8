package co.garvelor.business.features.paymentMethod.presentation.listener
