# Stand-in botlist site: prints each post; answers 200 if Authorization matches, else 401.
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        print(self.path, self.rfile.read(int(self.headers["Content-Length"])).decode(), flush=True)
        self.send_response(200 if self.headers["Authorization"] == sys.argv[2] else 401)
        self.end_headers()

HTTPServer(("localhost", int(sys.argv[1])), Handler).serve_forever()
