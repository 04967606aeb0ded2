package com.solveren.notification
