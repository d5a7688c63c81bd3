package com.quaredor.unity_d3
