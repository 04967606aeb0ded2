package com.solveren.service.messaging
