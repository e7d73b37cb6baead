"""Stand-in for the site http://www.shuoshuokong.com, which can't be had here.

It serves the sample pages and images under stubs/site/ on 127.0.0.1:8765 to clients that use it
as their HTTP proxy (the JVM's http.proxyHost and http.proxyPort, set in pom.xml), runs the command
it is given, then stops and exits with that command's status.

    python3 stubs/site.py mvn -B test
"""
import functools
import http.server
import os
import subprocess
import sys
import threading
import urllib.parse


class Handler(http.server.SimpleHTTPRequestHandler):
    def translate_path(self, path):
        # A proxied request line carries the absolute URL: its path names the file.
        return super().translate_path(urllib.parse.urlsplit(path).path)


root = os.path.join(os.path.dirname(os.path.abspath(__file__)), "site")
server = http.server.ThreadingHTTPServer(("127.0.0.1", 8765), functools.partial(Handler, directory=root))
threading.Thread(target=server.serve_forever, daemon=True).start()
sys.exit(subprocess.call(sys.argv[1:]))
