package app.ad.response

class ResponseHolder<T> : ApiResponse<Response2<T>>()
